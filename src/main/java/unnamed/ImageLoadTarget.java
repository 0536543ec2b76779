/*
 * Picasso target for an ImageView that shows the loaded bitmap or an error image, then reports the
 * outcome to an optional Callback. The view is read through a reference on each event, and nothing
 * happens once it is gone. cancel sets the cancelled flag and drops the callback, so a load
 * finishing after cancellation does not reach it.
 */
package unnamed;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageLoadTarget extends BaseImageTarget<ImageView> {

    /**
     * Not final so cancel can clear it; every use checks for null.
     */
    public Callback callback;

    public ImageLoadTarget(Picasso picasso, ImageView target, Request data, int errorResId, int failErrorResId,
                           int exifOrientation, Drawable errorDrawable, String key, Object tag, Callback callback,
                           boolean noFade) {
        super(picasso, target, data, errorResId, failErrorResId, exifOrientation, errorDrawable, key, null,
                noFade);
        this.callback = callback;
    }

    @Override
    public void onBitmapFailed(Exception e) {
        ImageView target = viewReference.get();
        if (target == null) {
            return;
        }
        // Stops an animated placeholder before it is replaced.
        Drawable placeholder = target.getDrawable();
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
        // A resource id takes precedence over errorDrawable; with neither set, the current
        // drawable stays.
        if (errorResId != 0) {
            target.setImageResource(errorResId);
        } else if (errorDrawable != null) {
            target.setImageDrawable(errorDrawable);
        }

        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void cancel() {
        cancelled = true;

        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ImageView target = viewReference.get();
        if (target == null) {
            return;
        }
        Context context = target.getContext();
        boolean indicatorsEnabled = picasso.areIndicatorsEnabled();
        ImageDrawables.setBitmap(target, context, bitmap, from, networkPolicy, indicatorsEnabled);

        if (callback != null) {
            callback.onSuccess();
        }
    }
}
