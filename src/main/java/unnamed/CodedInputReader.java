/*
 * Abstract reader of protobuf wire values from a byte source, tracking a recursion budget, the
 * last tag read and a current limit. The static decoders undo zigzag encoding for signed varints.
 * newInstance wraps a slice of an array in an hr1 and caps it at len bytes.
 */
package unnamed;

import com.google.android.gms.internal.places.zzhh;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public abstract class CodedInputReader {

    /**
     * Nesting budget, starting at 100 levels.
     */
    public int recursionLimit = 100;
    public int lastTag;
    public ir1 currentLimit;

    public CodedInputReader(gr1 marker) {
    }

    public static long decodeZigZag64(long n) {
        // Uses the unsigned shift so the sign bit is not smeared: 0 → 0, 1 → -1, 2 → 1, 3 → -2.
        return -(n & 1L) ^ n >>> 1;
    }

    public static int decodeZigZag32(int n) {
        // Same mapping for 32 bits; 0xFFFFFFFF decodes as -1 ^ 0x7FFFFFFF, which is
        // Integer.MIN_VALUE.
        return -(n & 1) ^ n >>> 1;
    }

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract int readEnum();

    public abstract int readFixed32();

    public abstract int readInt32();

    public abstract void checkRecursionLimit(int value) throws zzhh;

    public abstract boolean skipField(int tag) throws zzhh;

    public abstract void popLimit(int oldLimit);

    public abstract void checkLastTagWas(int value) throws zzhh;

    public abstract <T extends MessageLite> T readMessage(Parser<T> parser, ExtensionRegistryLite registry) throws zzhh;

    public abstract long readFixed64();

    public abstract long readUInt64();

    public abstract long readFixed32Long();

    public abstract boolean readBool();

    public abstract String readStringRequireUtf8();

    public abstract String readString();

    public abstract ByteString readBytes();

    public abstract int readUInt32();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract int readSInt32();

    public abstract long readSInt64();

    public abstract int pushLimit(int byteLimit);

    public abstract boolean isAtEnd();

    public abstract int getTotalBytesRead();

    public abstract int getBytesUntilLimit();

    public static CodedInputReader newInstance(byte[] buf, int off, int len) {
        hr1 result = new hr1(buf, off, len, false, null);

        try {
            // Never runs; lets the compiler accept the catch clause below.
            if (false) {
                throw (zzhh) null;
            }
            // Reads past len bytes from off are then refused; a failure here surfaces as an
            // unchecked IllegalArgumentException.
            result.pushLimit(len);
            return result;
        } catch (zzhh ex) {
            throw new IllegalArgumentException(ex);
        }
    }

}
