/*
 * Read-only view over another raw string list. Reads, size and raw access delegate to the wrapped
 * list, and iteration goes through dedicated iterator classes that are given this view. Adding
 * bytes throws, and asking for an unmodifiable form returns the same object.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RawStringList, RandomAccess {

    public final RawStringList list;

    public UnmodifiableStringList(RawStringList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        // The element is cast to String, so a raw entry of another type fails here with
        // ClassCastException, while getRawItem still returns it.
        return (String) list.get(index);
    }

    @Override
    public final Object getRawItem(int index) {
        return list.getRawItem(index);
    }

    @Override
    public final ListIterator<String> listIterator(final int index) {
        return new UnmodifiableStringListIterator(this, index);
    }

    @Override
    public final Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final void addBytes(ByteString bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RawStringList asUnmodifiable() {
        return this;
    }

    @Override
    public final List<?> getRawList() {
        return list.getRawList();
    }
}
