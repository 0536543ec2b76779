package unnamed;

import com.google.protobuf.Internal;

/** Stand-in for play-services-measurement's shaded protobuf-lite list field (not served): the served ProtobufList, under the shaded name. */
public interface ProtoList<E> extends Internal.ProtobufList<E> {
    @Override
    ProtoList<E> mutableCopyWithCapacity(int capacity);

    default boolean isMutable() {
        return isModifiable();
    }
}
