package unnamed;

import com.google.android.gms.internal.places.zzgf;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** Stand-in for an inlined play-services-places internal (not served): a nano message's unknown fields, kept as their raw tags and bytes. */
public final class UnknownFieldData {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** Reads the field whose tag was just read and keeps it; false at an end-group tag. */
    public boolean add(ProtoInput input, int tag) {
        int start = input.bufferPos;
        if (!input.skipField(tag)) {
            return false;
        }
        for (int value = tag; ; value >>>= 7) {
            if ((value & ~0x7F) == 0) {
                bytes.write(value);
                break;
            }
            bytes.write((value & 0x7F) | 0x80);
        }
        bytes.write(input.buffer, start, input.bufferPos - start);
        return true;
    }

    public boolean isEmpty() {
        return bytes.size() == 0;
    }

    public boolean c() {
        return isEmpty();
    }

    public int size() {
        return bytes.size();
    }

    public void writeTo(ProtoOutput output) throws zzgf.zzd {
        output.writeRawBytes(bytes.toByteArray());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnknownFieldData && Arrays.equals(bytes.toByteArray(), ((UnknownFieldData) o).bytes.toByteArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes.toByteArray());
    }
}
