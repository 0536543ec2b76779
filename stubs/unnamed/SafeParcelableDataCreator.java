/*
 * Rebuilds a SafeParcelableData by reading tagged fields up to the object's end: ids 1 to 4 give
 * the bundle, feature array, version and telemetry configuration, and any other id is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for an inlined Google services internal: reads back what SafeParcelableData writes. */
public final class SafeParcelableDataCreator implements Parcelable.Creator<SafeParcelableData> {
    @Override
    public SafeParcelableData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] items = null;
        int version = 0;
        ConnectionTelemetryConfiguration connectionInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    items = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    connectionInfo = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelableData(bundle, items, version, connectionInfo);
    }

    @Override
    public SafeParcelableData[] newArray(int size) {
        return new SafeParcelableData[size];
    }
}
