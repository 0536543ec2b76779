package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for an inlined play-services-places internal (not served): the nano-protobuf reader
 * over a byte array. Malformed input throws IllegalStateException.
 */
public class ProtoInput {
    public final byte[] buffer;
    public final int bufferStart;
    public final int bufferSize;
    public int bufferPos;
    public int lastTag;

    public ProtoInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.bufferStart = offset;
        this.bufferPos = offset;
        this.bufferSize = offset + length;
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() {
        if (bufferPos == bufferSize) {
            lastTag = 0;
            return 0;
        }
        lastTag = readInt32();
        if (lastTag == 0) {
            // Nano throws InvalidProtocolBufferNanoException, a checked IOException, for this and
            // every other malformed-input case in this class. This stub throws the unchecked
            // IllegalStateException instead.
            throw new IllegalStateException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public int readInt32() {
        return (int) readInt64();
    }

    public long readInt64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("Protocol message contained a malformed varint.");
    }

    public String readString() {
        int size = readLength();
        String value = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
        bufferPos += size;
        return value;
    }

    /** The position relative to the start of the input. */
    public int getPosition() {
        return bufferPos - bufferStart;
    }

    /** Goes back to a position read earlier, with the tag that was last read there. */
    public void rewindToPosition(int position, int tag) {
        // Here a position past the current one is accepted, up to the end of the input. Nano's
        // rewind allows only the current position or an earlier one, and throws
        // IllegalArgumentException for anything later.
        if (position < 0 || bufferStart + position > bufferSize) {
            throw new IllegalArgumentException("Position " + position + " is out of the input");
        }
        bufferPos = bufferStart + position;
        lastTag = tag;
    }

    /** Skips the value of a field whose tag was just read; false for an end-group tag. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readInt64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readLength());
                return true;
            case 3:
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                if (lastTag != (((tag >>> 3) << 3) | 4)) {
                    throw new IllegalStateException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IllegalStateException("Protocol message tag had invalid wire type.");
        }
    }

    private int readLength() {
        int size = readInt32();
        if (size < 0 || size > bufferSize - bufferPos) {
            throw new IllegalStateException("Protocol message claimed a length outside the input: " + size);
        }
        return size;
    }

    private void skip(int count) {
        if (count > bufferSize - bufferPos) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        bufferPos += count;
    }

    private byte readRawByte() {
        if (bufferPos == bufferSize) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return buffer[bufferPos++];
    }
}
