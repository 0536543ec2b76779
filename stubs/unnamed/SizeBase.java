package unnamed;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stands in for coil's sealed Size (served, but Java cannot call its synthetic constructor): the
 * base of the requested image sizes.
 */
public abstract class SizeBase implements Parcelable {
    public SizeBase(DefaultConstructorMarker marker) {
    }
}
