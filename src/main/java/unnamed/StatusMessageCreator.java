/*
 * Rebuilds an m31 from a SafeParcel. Field 1 is read as a boolean, field 2 as a string and field 3
 * as an int, and they are passed to the constructor in that order. Unknown fields are skipped, and
 * absent fields keep false, null or 0. newArray returns an m31 array.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String s = null;
        boolean z = false;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are the field id; for example, header
            // 0x00080003 gives id 3.
            int i2 = 65535 & readInt;
            if (i2 == 1) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (i2 == 2) {
                s = SafeParcelReader.createString(parcel, readInt);
            } else if (i2 != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Fails if reading did not stop exactly at the end position p taken from the object
        // header.
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new m31(z, s, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new m31[i];
    }
}
