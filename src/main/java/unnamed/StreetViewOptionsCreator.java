/*
 * Reads a StreetViewPanoramaOptions from a Parcel in the SafeParcel layout. After validating the
 * object header, it reads field headers until the recorded end and keeps each known field by its
 * id. It then checks that reading stopped exactly at that end and builds the options through the
 * public setters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is where this object's data ends. The loop stops there, so it never
        // consumes bytes that belong to whatever follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        String str = null;
        LatLng latLng = null;
        Integer num = null;
        StreetViewSource extraOption = null;
        // A flag whose field never appears keeps 0, and the setter step below then applies it as
        // false.
        byte flag1 = 0;
        byte flag2 = 0;
        byte flag3 = 0;
        byte flag4 = 0;
        byte flag5 = 0;
        while (parcel.dataPosition() < end) {
            // The full header is passed to every SafeParcelReader call, because it also carries
            // the field's size.
            int header = parcel.readInt();
            // The lower 16 bits of the header hold the field id
            switch (0xffff & header) {
                // Ids 2 to 4 hold the camera, the panorama id string and the LatLng. Id 5 holds
                // the Integer, and id 11 holds the StreetViewSource, which are both passed to
                // position together with the LatLng.
                case 2:
                    streetViewPanoramaCamera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    // A size of zero means the Integer was written as null. Otherwise the size
                    // must be 4, the byte width of the int read next.
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        // For example, a field of size 8 fails with "Expected size 4 got 8".
                        if (size != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                        num = Integer.valueOf(parcel.readInt());
                        break;
                    } else {
                        num = null;
                        break;
                    }
                case 6:
                    flag1 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    flag2 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    flag3 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    flag4 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    flag5 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    extraOption = SafeParcelReader.createParcelable(parcel, header, StreetViewSource.CREATOR);
                    break;
                // Unknown ids are skipped by their header instead of being parsed here.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws ParseException unless the read position now equals end, for example when a field
        // ran past the object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The served class keeps its byte-flag constructor hidden: the fields go through its setters,
        // each flag only when set (1 true, 0 false, anything else unset).
        StreetViewPanoramaOptions options = new StreetViewPanoramaOptions().panoramaCamera(streetViewPanoramaCamera).panoramaId(str).position(latLng, num, extraOption);
        if (flag1 == 0 || flag1 == 1) options.userNavigationEnabled(flag1 == 1);
        if (flag2 == 0 || flag2 == 1) options.zoomGesturesEnabled(flag2 == 1);
        if (flag3 == 0 || flag3 == 1) options.panningGesturesEnabled(flag3 == 1);
        if (flag4 == 0 || flag4 == 1) options.streetNamesEnabled(flag4 == 1);
        if (flag5 == 0 || flag5 == 1) options.useViewLifecycleInFragment(flag5 == 1);
        return options;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with all slots null.
        return new StreetViewPanoramaOptions[i];
    }
}
