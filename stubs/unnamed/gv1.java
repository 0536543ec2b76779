package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.android.gms.internal.places.zzkn;

/** Stand-in for an inlined play-services-places internal (not served): the nano message that keeps unknown fields, under its shaded name (see ExtendableMessage). */
public abstract class gv1<M extends gv1<M>> extends lv1 {
    public UnknownFieldData b;

    /** The size of the unknown fields. */
    public int a() {
        return b == null ? 0 : b.size();
    }

    /** Writes the unknown fields. */
    public void d(fv1 output) throws zzgf.zzd, zzkn {
        if (b != null) {
            b.writeTo(output);
        }
    }

    /** Keeps the field whose tag was just read; false at an end-group tag. */
    public final boolean h(ev1 input, int tag) {
        if (b == null) {
            b = new UnknownFieldData();
        }
        return b.add(input, tag);
    }
}
