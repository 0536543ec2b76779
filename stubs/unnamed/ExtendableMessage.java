package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.android.gms.internal.places.zzkn;

/** Stand-in for an inlined play-services-places internal (not served): a nano-protobuf message that keeps the fields it does not know. */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends MergeableMessage {
    public UnknownFieldData unknownFieldData;

    @Override
    public int computeSerializedSize() {
        return unknownFieldData == null ? 0 : unknownFieldData.size();
    }

    @Override
    public void writeTo(ProtoOutput output) throws zzgf.zzd, zzkn {
        if (unknownFieldData != null) {
            unknownFieldData.writeTo(output);
        }
    }

    /** Keeps the field whose tag was just read; false at an end-group tag, which ends the message. */
    public final boolean storeUnknownField(ProtoInput input, int tag) {
        if (unknownFieldData == null) {
            unknownFieldData = new UnknownFieldData();
        }
        return unknownFieldData.add(input, tag);
    }
}
