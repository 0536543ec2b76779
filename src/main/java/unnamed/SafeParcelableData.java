package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableData extends SafeParcelableBase {

    public static final Parcelable.Creator<SafeParcelableData> CREATOR = new SafeParcelableDataCreator();
    public Bundle bundle;
    public FeatureDescriptor[] items;
    public int version;
    public ConnectionConfig connectionInfo;

    public SafeParcelableData(Bundle bundle, FeatureDescriptor[] items, int version, ConnectionConfig connectionInfo) {
        this.bundle = bundle;
        this.items = items;
        this.version = version;
        this.connectionInfo = connectionInfo;
    }

    public SafeParcelableData() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between the begin and finish calls that bracket this object.
        // Field numbers 1 to 4 are what a reader matches on, so they must stay fixed.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, bundle, false);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags, false);
        int versionValue = this.version;
        // Field 3 is written as a header for a 4-byte int followed by the value
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(versionValue);
        ParcelWriter.writeParcelable(parcel, 4, connectionInfo, flags, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}
