package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for play-services-measurement's shaded protobuf-lite list (not served), under a second shaded name; j is the shared empty list. */
public final class jh1<E> extends ProtoArrayList<E> implements yf1<E> {
    public static final jh1<Object> j = new jh1<>(new ArrayList<>());

    static {
        j.makeImmutable();
    }

    public jh1(List<E> items) {
        super(items);
    }

    @Override
    public yf1<E> mutableCopyWithCapacity(int capacity) {
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(this);
        return new jh1<>(copy);
    }
}
