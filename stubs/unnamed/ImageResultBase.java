package unnamed;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stands in for coil's sealed ImageResult (served, but Java cannot call its synthetic
 * constructor): the outcome of an image request, its drawable and the request.
 */
public abstract class ImageResultBase {
    public ImageResultBase(DefaultConstructorMarker marker) {
    }

    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
