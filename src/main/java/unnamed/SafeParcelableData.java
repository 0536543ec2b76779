/*
 * Parcelable holder for a Bundle, an array of Feature objects, an int version and a
 * ConnectionTelemetryConfiguration, written in the SafeParcelable field format. writeToParcel tags
 * each value with field ids 1 to 4 inside an object header, and CREATOR turns such a parcel back
 * into an instance.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SafeParcelableData> CREATOR = new SafeParcelableDataCreator();
    public Bundle bundle;
    public Feature[] items;
    public int version;
    public ConnectionTelemetryConfiguration connectionInfo;

    public SafeParcelableData(Bundle bundle, Feature[] items, int version, ConnectionTelemetryConfiguration connectionInfo) {
        this.bundle = bundle;
        this.items = items;
        this.version = version;
        this.connectionInfo = connectionInfo;
    }

    public SafeParcelableData() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's start position is kept so that finishObjectHeader can go back and fill in
        // the total length of the fields written after it.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null bundle, array or telemetry object is left out
        // entirely instead of being written as an explicit null.
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.items, flags, false);
        int versionValue = this.version;
        // Field 3 is written as a header for a 4-byte int followed by the value
        SafeParcelWriter.writeInt(parcel, 3, versionValue);
        SafeParcelWriter.writeParcelable(parcel, 4, connectionInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}
