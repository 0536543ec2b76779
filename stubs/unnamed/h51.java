package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for an inlined Google services internal: the base of a binder proxy, which writes its interface token first. */
public class h51 {
    public final IBinder a_4;
    public final String descriptor;

    public h51(IBinder binder, String descriptor) {
        this.a_4 = binder;
        this.descriptor = descriptor;
    }

    /** A new parcel holding the interface token. */
    public final Parcel s() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
