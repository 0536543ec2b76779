package unnamed;

/** Stand-in for play-services-measurement's shaded protobuf-lite list field (not served), under a second shaded name; a() tells whether it can be changed. */
public interface yf1<E> extends ProtoList<E> {
    @Override
    yf1<E> mutableCopyWithCapacity(int capacity);

    default boolean a() {
        return isModifiable();
    }
}
