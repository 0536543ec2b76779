package unnamed;

import com.google.android.gms.internal.places.zzgf;

/** Stand-in for an inlined play-services-places internal (not served): the nano writer under its shaded names (see ProtoOutput). */
public class fv1 extends ProtoOutput {
    public fv1(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public static int q(int field, int value) {
        return computeInt32Size(field, value);
    }

    public static int n(int field, long value) {
        return computeInt64Size(field, value);
    }

    public void o(int field, int value) throws zzgf.zzd {
        writeInt32(field, value);
    }

    public void r(int field, long value) throws zzgf.zzd {
        writeInt64(field, value);
    }
}
