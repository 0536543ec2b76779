/*
 * Views a run of length bytes starting at offset inside a byte array, checked against the array
 * size once when built. The checked accessor d and the unchecked n both read j at offset plus
 * index, while e and r report length and offset.
 */
package unnamed;

public final class ByteArraySlice
        extends LiteralBytes {
    public final int offset;
    public final int length;

    public ByteArraySlice(final byte[] array, final int offset, final int length) {
        super(array);
        LiteralBytes.checkRange(offset, offset + length, array.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte d(final int index) {
        final int length = this.length;
        // One sign test covers both bounds: length minus (index + 1) goes negative when index >=
        // length, and OR-ing in index keeps the sign bit when index < 0. With length 4, index 4
        // gives -1 and throws the "Index > length" error.
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Index < 0: ");
                sb.append(index);
                throw new ArrayIndexOutOfBoundsException(sb.toString());
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Index > length: ");
            sb2.append(index);
            sb2.append(", ");
            sb2.append(length);
            throw new ArrayIndexOutOfBoundsException(sb2.toString());
        }
        return j[this.offset + index];
    }

    @Override
    public final int e() {
        return this.length;
    }

    @Override
    public final byte n(final int index) {
        return j[this.offset + index];
    }

    @Override
    public final int r() {
        return this.offset;
    }
}
