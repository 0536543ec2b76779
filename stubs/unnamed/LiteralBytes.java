package unnamed;

/**
 * Stands in for protobuf-lite's LiteralByteString (package-private in the served
 * protobuf-javalite, and ByteString can't be subclassed outside its package): an immutable byte
 * string over one whole array. The one-letter methods keep the names its subclasses override:
 * d byteAt, e size, n internalByteAt, r offset into the array.
 */
public class LiteralBytes {
    public final byte[] j;

    public LiteralBytes(byte[] bytes) {
        this.j = bytes;
    }

    public byte d(int index) {
        return j[index];
    }

    public int e() {
        return j.length;
    }

    public byte n(int index) {
        return j[index];
    }

    public int r() {
        return 0;
    }

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("Range " + start + ".." + end + " outside 0.." + size);
        }
        return length;
    }
}
