package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.ConnectionResult;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder binder = null;
        ConnectionResult result = null;
        boolean z = false;
        boolean z2 = false;
        // Reads fields until the end position from the header. The low 16 bits of each header are
        // the field id: 1 int, 2 binder, 3 ConnectionResult, 4 and 5 booleans. Unknown ids are skipped, and
        // absent fields keep 0, null or false.
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            int i2 = 65535 & readInt;
            if (i2 == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (i2 == 2) {
                binder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (i2 == 3) {
                result = SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
            } else if (i2 == 4) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (i2 != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                z2 = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new l11(i, binder, result, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new l11[i];
    }
}
