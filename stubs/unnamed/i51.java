package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an inlined Google services internal: writes a parcelable into a binder call, with a presence flag. */
public final class i51 {
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
