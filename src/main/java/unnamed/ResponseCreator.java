package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = sv0.K(parcel);
        int i = 0;
        IBinder binder = null;
        ww0 result = null;
        boolean z = false;
        boolean z2 = false;
        // Reads fields until the end position from the header. The low 16 bits of each header are
        // the field id: 1 int, 2 binder, 3 ww0, 4 and 5 booleans. Unknown ids are skipped, and
        // absent fields keep 0, null or false.
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            int i2 = 65535 & readInt;
            if (i2 == 1) {
                i = sv0.G(parcel, readInt);
            } else if (i2 == 2) {
                binder = sv0.F(parcel, readInt);
            } else if (i2 == 3) {
                result = sv0.p(parcel, readInt, ww0.CREATOR);
            } else if (i2 == 4) {
                z = sv0.A(parcel, readInt);
            } else if (i2 != 5) {
                sv0.J(parcel, readInt);
            } else {
                z2 = sv0.A(parcel, readInt);
            }
        }
        sv0.v(parcel, p);
        return new l11(i, binder, result, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new l11[i];
    }
}
