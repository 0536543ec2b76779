package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

/**
 * Stands in for the part of kotlin-reflect's MemberDeserializer that the served kotlin-reflect keeps
 * private: its deserialization context, and the proto container of a package or deserialized class.
 */
public final class DeclarationDeserializer {
    public final DeserializationContext context;

    public DeclarationDeserializer(DeserializationContext context) {
        this.context = context;
    }

    /** The container whose annotations a member of the declaration is read from; null for others. */
    public ProtoContainer toContainer(DeclarationDescriptor declaration) {
        if (declaration instanceof PackageFragmentDescriptor) {
            return new ProtoContainer.Package(((PackageFragmentDescriptor) declaration).getFqName(),
                    context.getNameResolver(), context.getTypeTable(), context.getContainerSource());
        }
        if (declaration instanceof DeserializedClassDescriptor) {
            return ((DeserializedClassDescriptor) declaration).getThisAsProtoContainer$deserialization();
        }
        return null;
    }
}
