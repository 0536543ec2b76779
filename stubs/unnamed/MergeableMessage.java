package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.android.gms.internal.places.zzkn;

/** Stand-in for an inlined play-services-places internal (not served): the nano-protobuf message base. */
public abstract class MergeableMessage {
    /** -1 until the size is computed. */
    public volatile int cachedSize = -1;

    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    public int computeSerializedSize() {
        return 0;
    }

    public void writeTo(ProtoOutput output) throws zzgf.zzd, zzkn {
    }

    public abstract MergeableMessage mergeFrom(ProtoInput input);
}
