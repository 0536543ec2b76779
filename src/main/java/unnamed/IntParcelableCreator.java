/*
 * Rebuilds an IntParcelable from a safe-parcel stream that carries a single int in field 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        int value = 0;

        // Reads fields until the end position from the object header. A missing field 2 leaves
        // value 0, and a repeated field 2 keeps the last value read.
        while(source.dataPosition() < end) {
            int header = source.readInt();
            // The low 16 bits of the header hold the field id.
            switch(0xffff & header) {
                case 2:
                    value = SafeParcelReader.readInt(source, header);
                    break;
                default:
                    // Skipping moves past the unknown field's data, so the loop stays aligned and
                    // reaches end.
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }

        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(source, end);
        return new IntParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntParcelable[size];
    }

}
