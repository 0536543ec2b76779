package unnamed;

import java.util.Iterator;

/** Stand-in for protobuf's inlined read-only iterator over an unmodifiable string list. */
public final class UnmodifiableStringIterator implements Iterator<String> {
    public final Iterator<?> iterator;

    public UnmodifiableStringIterator(UnmodifiableStringList list) {
        this.iterator = list.list.iterator();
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
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
