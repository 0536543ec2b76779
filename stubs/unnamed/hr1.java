package unnamed;

import com.google.android.gms.internal.places.zzhh;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Stand-in for an inlined play-services-places internal (not served): CodedInputReader over a byte
 * array, on protobuf-lite's CodedInputStream. A read past the input throws IllegalStateException.
 */
public final class hr1 extends CodedInputReader {
    private final CodedInputStream in;

    /**
     * The immutable flag is ignored here, and the stream is built as for a mutable buffer, so
     * readBytes never shares the array. In protobuf, an array marked immutable lets readBytes wrap
     * it without copying once aliasing is enabled.
     */
    public hr1(byte[] buffer, int offset, int length, boolean immutable, gr1 marker) {
        super(marker);
        this.in = CodedInputStream.newInstance(buffer, offset, length);
    }

    private static IllegalStateException failed(IOException e) {
        return new IllegalStateException(e.getMessage(), e);
    }

    @Override
    public double readDouble() {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public float readFloat() {
        try {
            return in.readFloat();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int readEnum() {
        try {
            return in.readEnum();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int readFixed32() {
        try {
            return in.readFixed32();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int readInt32() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    /** Fails when one more level of nesting would pass the recursion limit. */
    @Override
    public void checkRecursionLimit(int value) throws zzhh {
        if (value >= recursionLimit) {
            throw new zzhh("Protocol message had too many levels of nesting.");
        }
    }

    @Override
    public boolean skipField(int tag) throws zzhh {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw new zzhh(e);
        }
    }

    @Override
    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    @Override
    public void checkLastTagWas(int value) throws zzhh {
        try {
            in.checkLastTagWas(value);
        } catch (IOException e) {
            throw new zzhh(e);
        }
    }

    @Override
    public <T extends MessageLite> T readMessage(Parser<T> parser, ExtensionRegistryLite registry) throws zzhh {
        try {
            return in.readMessage(parser, registry);
        } catch (IOException e) {
            throw new zzhh(e);
        }
    }

    @Override
    public long readFixed64() {
        try {
            return in.readFixed64();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public long readUInt64() {
        try {
            return in.readUInt64();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public long readFixed32Long() {
        return readFixed32() & 0xFFFFFFFFL;
    }

    @Override
    public boolean readBool() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public String readStringRequireUtf8() {
        try {
            return in.readStringRequireUtf8();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public String readString() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public ByteString readBytes() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int readUInt32() {
        try {
            return in.readUInt32();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int readSFixed32() {
        try {
            return in.readSFixed32();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public long readSFixed64() {
        try {
            return in.readSFixed64();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int readSInt32() {
        try {
            return in.readSInt32();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public long readSInt64() {
        try {
            return in.readSInt64();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int pushLimit(int byteLimit) {
        try {
            return in.pushLimit(byteLimit);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public boolean isAtEnd() {
        try {
            return in.isAtEnd();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    @Override
    public int getTotalBytesRead() {
        return in.getTotalBytesRead();
    }

    @Override
    public int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }
}
