package unnamed;

import java.util.ListIterator;

/** Stand-in for protobuf's inlined read-only list iterator over an unmodifiable string list. */
public final class UnmodifiableStringListIterator implements ListIterator<String> {
    public final ListIterator<?> iterator;

    public UnmodifiableStringListIterator(UnmodifiableStringList list, int index) {
        this.iterator = list.list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return (String) iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public String previous() {
        return (String) iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String o) {
        throw new UnsupportedOperationException();
    }
}
