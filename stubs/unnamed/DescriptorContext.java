package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Stands in for an inlined kotlin-reflect lookup context (no served class matches): its resolver
 * says which classes' members ClassDescriptorFilter lets through.
 */
public final class DescriptorContext {
    public final ClassResolver resolver;

    public DescriptorContext(ClassResolver resolver) {
        this.resolver = resolver;
    }

    public interface ClassResolver {
        boolean accepts(ClassDescriptor classDescriptor);
    }
}
