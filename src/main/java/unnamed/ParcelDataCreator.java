/*
 * Parcelable.Creator that rebuilds ParcelData from a parcel in SafeParcel layout.
 * validateObjectHeader returns the object's end position, and the loop then reads one field header
 * at a time and dispatches on its field id until that position. Ids 2 to 4 are floats passed as
 * the first three constructor arguments, 5 is an int and 6 is an int array; any other id is
 * skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for fields the parcel omits: 0 for numbers and null for the
        // array.
        float first = 0.0f;
        float second = 0.0f;
        float third = 0.0f;
        int number = 0;
        int[] values = null;
        // A repeated field id overwrites the earlier value, because each read simply assigns.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits name the field; for example, a header of 0x00040003 selects
            // field 3, the second float.
            final int fieldId = 0xFFFF & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                // Unknown ids are skipped, so parcels carrying extra fields still
                                // read.
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            values = SafeParcelReader.createIntArray(parcel, header);
                            continue;
                        }
                        number = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    third = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                second = SafeParcelReader.readFloat(parcel, header);
                continue;
            }
            first = SafeParcelReader.readFloat(parcel, header);
        }
        // This fails if the reads did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelData(first, second, third, number, values);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Array slots start null; this serves reads of ParcelData arrays.
        return new ParcelData[n];
    }
}
