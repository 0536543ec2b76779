package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Rebuilds StreetViewPanoramaOptions from a parcel laid out as id-tagged fields, read one header
 * at a time until the end offset is reached.
 */
public final class StreetViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only while the parcel position is before end.
        int end = sv0.K(parcel);
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        String str = null;
        LatLng latLng = null;
        Integer num = null;
        kx1 extraOption = null;
        // Each flag stays 0 when its field id does not appear in the parcel.
        byte flag1 = 0;
        byte flag2 = 0;
        byte flag3 = 0;
        byte flag4 = 0;
        byte flag5 = 0;
        // Fields may arrive in any order, and each case overwrites its variable, so a repeated id
        // keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The lower 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 2:
                    streetViewPanoramaCamera = sv0.p(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    str = sv0.q(parcel, header);
                    break;
                case 4:
                    latLng = sv0.p(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    // A size of zero means the Integer was written as null. Otherwise sv0.Y gets
                    // the size and 4, the byte width of the int read next.
                    int size = sv0.I(parcel, header);
                    if (size != 0) {
                        sv0.Y(parcel, size, 4);
                        num = Integer.valueOf(parcel.readInt());
                        break;
                    } else {
                        num = null;
                        break;
                    }
                case 6:
                    flag1 = sv0.B(parcel, header);
                    break;
                case 7:
                    flag2 = sv0.B(parcel, header);
                    break;
                case 8:
                    flag3 = sv0.B(parcel, header);
                    break;
                case 9:
                    flag4 = sv0.B(parcel, header);
                    break;
                case 10:
                    flag5 = sv0.B(parcel, header);
                    break;
                case 11:
                    extraOption = sv0.p(parcel, header, kx1.CREATOR);
                    break;
                // Unknown ids go to sv0.J with their header instead of being parsed here.
                default:
                    sv0.J(parcel, header);
                    break;
            }
        }
        sv0.v(parcel, end);
        return new StreetViewPanoramaOptions(streetViewPanoramaCamera, str, latLng, num, flag1, flag2, flag3, flag4, flag5, extraOption);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed to match the objects that createFromParcel returns.
        return new StreetViewPanoramaOptions[i];
    }
}
