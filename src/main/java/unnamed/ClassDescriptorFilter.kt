package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Accepts only declared members whose containing class is accepted by the context's resolver.
 */
class ClassDescriptorFilter(val context: DescriptorContext) : (CallableMemberDescriptor) -> Boolean
{
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean
    {
        return when(descriptor.kind) {
            // Any other kind is rejected. The containing declaration must be a ClassDescriptor, or
            // the cast throws.
            CallableMemberDescriptor.Kind.DECLARATION -> context.resolver.accepts(descriptor.containingDeclaration as ClassDescriptor)
            else -> false
        }
    }
}
