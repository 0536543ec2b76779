package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for play-services-measurement's shaded protobuf-lite list (not served): a message's list field, read-only once made immutable. */
public class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new ArrayList<>());

    static {
        EMPTY.makeImmutable();
    }

    private final List<E> items;
    private boolean modifiable = true;

    public ProtoArrayList(List<E> items) {
        this.items = items;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is raised to the size here, whereas protobuf-lite's
        // ProtobufArrayList throws IllegalArgumentException for it.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtoArrayList<>(copy);
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        return items.remove(index);
    }
}
