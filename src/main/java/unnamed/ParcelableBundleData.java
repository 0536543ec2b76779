/*
 * Holds a version code, flags and a Bundle, and writes them as a safe-parcel object with field ids
 * 1, 2 and 3; CREATOR supplies the reading side.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ParcelableBundleData extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableBundleData> CREATOR = new ParcelableBundleDataCreator();
    public Bundle extras;
    public int flags;
    public final int versionCode;

    public ParcelableBundleData(int versionCode, int flags, Bundle data) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.extras = data;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // The header start is kept so finishObjectHeader can write the object's total length once
        // all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        int versionCode = this.versionCode;
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        int flags = this.flags;
        SafeParcelWriter.writeInt(parcel, 2, flags);
        // false: a null Bundle is omitted from the parcel instead of being written as a null
        // field.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
