package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ParcelableBundleData extends SafeParcelableBase {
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
        // The field ids 1, 2 and 3 identify versionCode, flags and extras when read back. Keep
        // them stable.
        int headerStart = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        int versionCode = this.versionCode;
        // Field id 1 with a size of 4 bytes, since one int follows.
        SafeParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        int flags = this.flags;
        SafeParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(flags);
        SafeParcelHelper.writeBundle(parcel, 3, this.extras, false);
        // Writes the object's total length into the header that was begun above.
        SafeParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
