/*
 * Walks a ByteString one byte at a time from index 0. size is read once in the constructor, and
 * next() boxes the byte that nextByte() returns.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
    public final ByteString array;
    public int index;
    public final int size;

    public ByteArrayIterator(ByteString array) {
        this.array = array;
        this.index = 0;
        this.size = array.size();
    }

    public final byte nextByte() {
        // Past the end it throws NoSuchElementException without reading, and index is not
        // advanced.
        if (index >= size) {
            throw new NoSuchElementException();
        }

        return array.byteAt(index++);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
