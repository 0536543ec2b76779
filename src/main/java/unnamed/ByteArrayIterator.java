package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
    public final re1 array;
    public int index;
    public final int size;

    public ByteArrayIterator(re1 array) {
        this.array = array;
        this.index = 0;
        // Size is read once, so later changes in the array's length are not seen.
        this.size = array.e();
    }

    public final byte nextByte() {
        if (index >= size) {
            throw new NoSuchElementException();
        }

        return array.n(index++);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        // Returns the byte boxed.
        return nextByte();
    }

    @Override
    public final void remove() {
        // Removal is always unsupported.
        throw new UnsupportedOperationException();
    }
}
