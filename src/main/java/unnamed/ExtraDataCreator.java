/*
 * Rebuilds a LinkData from a safe-parcel encoded Parcel. It reads the object header to find where
 * the object ends, then loops over field headers, storing each recognised field by its id and
 * skipping the rest. Finally it checks the read position and builds the object. A field absent
 * from the parcel keeps null or zero.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        Bundle bundle = null;
        Uri uri = null;
        long longValue = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a field header are the field id, e.g. 0x00040003 & 0xFFFF = 3,
            // which selects the int field.
            switch (65535 & header) {
                case 1:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LinkData(firstText, secondText, intValue, longValue, bundle, uri);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LinkData[i];
    }
}
