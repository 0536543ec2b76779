package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Stand-in for an inlined play-services-places internal (not served): the nano-protobuf writer
 * into a byte array, on protobuf-lite's CodedOutputStream.
 */
public class ProtoOutput {
    public final CodedOutputStream out;

    public ProtoOutput(byte[] buffer, int offset, int length) {
        this.out = CodedOutputStream.newInstance(buffer, offset, length);
    }

    public static int computeStringSize(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeInt64Size(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    public void writeString(int field, String value) throws zzgf.zzd {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new zzgf.zzd(e);
        }
    }

    public void writeInt32(int field, int value) throws zzgf.zzd {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new zzgf.zzd(e);
        }
    }

    public void writeInt64(int field, long value) throws zzgf.zzd {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new zzgf.zzd(e);
        }
    }

    public void writeRawBytes(byte[] value) throws zzgf.zzd {
        try {
            out.writeRawBytes(value);
        } catch (IOException e) {
            throw new zzgf.zzd(e);
        }
    }
}
