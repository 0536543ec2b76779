/*
 * Parcelable singleton size value: writing stores only the int 1, and reading it back returns the
 * shared INSTANCE, so unparcelling yields that same object rather than a new one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class OriginalSize
        extends SizeBase {
    public static final OriginalSize INSTANCE = new OriginalSize();
    public static final Parcelable.Creator CREATOR = new OriginalSizeCreator();

    public OriginalSize() {
        super((DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "coil.size.OriginalSize";
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(1);
    }

    public static final class OriginalSizeCreator
            implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // A 0 read back gives null instead of INSTANCE, while writeToParcel in this class
            // always writes 1.
            return (parcel.readInt() != 0) ? OriginalSize.INSTANCE : null;
        }

        @Override
        public final Object[] newArray(final int n) {
            // Typed as OriginalSize[] so Parcel can fill arrays of this class.
            return new OriginalSize[n];
        }
    }
}
