package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Crashlytics' protobuf output stream (not served): writes a crash report's fields in
 * wire format, on protobuf-lite's CodedOutputStream; bytes fields take ProtoBytes.
 */
public final class ProtoWriter {
    private final CodedOutputStream out;

    public ProtoWriter(OutputStream output) {
        this.out = CodedOutputStream.newInstance(output);
    }

    public static int computeTagSize(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    public static int computeRawVarint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int computeBytesSize(int field, ProtoBytes value) {
        return CodedOutputStream.computeByteArraySize(field, value.value.bytes);
    }

    public static int computeUInt32Size(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    public static int computeUInt64Size(int field, long value) {
        return CodedOutputStream.computeUInt64Size(field, value);
    }

    public void writeTag(int field, int wireType) throws IOException {
        out.writeUInt32NoTag((field << 3) | wireType);
    }

    public void writeRawVarint32(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    public void writeBytes(int field, ProtoBytes value) throws IOException {
        out.writeByteArray(field, value.value.bytes);
    }

    public void writeUInt32(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void writeUInt64(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
