package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class DescriptorState extends KotlinClassLookupResult {

    public final ClassDescriptor descriptor;

    public DescriptorState(ClassDescriptor descriptor) {
        super(null);
        // The descriptor is checked before any state is set.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
    }
}
