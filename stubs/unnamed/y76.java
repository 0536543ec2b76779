package unnamed;

/** Stand-in for TensorFlow Lite's DataType (its task library is not served): e() is the size of one value in bytes. */
public enum y76 {
    FLOAT32(4),
    UINT8(1);

    private final int bytes;

    y76(int bytes) {
        this.bytes = bytes;
    }

    public int e() {
        return bytes;
    }
}
