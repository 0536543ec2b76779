package unnamed;

/** Stand-in for an inlined play-services-places internal (not served): the nano reader under its shaded names (see ProtoInput). */
public class ev1 extends ProtoInput {
    /** The tag last read through h(). */
    public int f;

    public ev1(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public int h() {
        return f = readTag();
    }

    public int a() {
        return getPosition();
    }

    public int i() {
        return readInt32();
    }

    public long j() {
        return readInt64();
    }

    public void q(int position, int tag) {
        rewindToPosition(position, tag);
        f = tag;
    }
}
