package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.WeakReference;

/**
 * Stands in for Picasso's Action (package-private in the served picasso): one load of a request
 * into a target held weakly, with its error image and the no-fade flag (networkPolicy), told when
 * the bitmap arrives or fails, or when it is cancelled.
 */
public abstract class BaseImageTarget<T> {
    public final Picasso picasso;
    public final Request request;
    public final WeakReference<T> viewReference;
    public final int memoryPolicy;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;
    public final boolean networkPolicy;
    public boolean cancelled;

    public BaseImageTarget(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy,
                           int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        this.viewReference = target == null ? null : new WeakReference<>(target);
        this.memoryPolicy = memoryPolicy;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.tag = tag != null ? tag : this;
        this.networkPolicy = noFade;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    public abstract void onBitmapFailed(Exception e);

    public void cancel() {
        cancelled = true;
    }
}
