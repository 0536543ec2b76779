package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Stands in for Picasso's PicassoDrawable.setBitmap (package-private in the served picasso): puts
 * the loaded bitmap on the view, stopping an animated placeholder first. It draws no fade and no
 * debug indicator.
 */
public final class ImageDrawables {
    private ImageDrawables() {
    }

    public static void setBitmap(ImageView target, Context context, Bitmap bitmap, Picasso.LoadedFrom from,
                                 boolean noFade, boolean debugging) {
        Drawable placeholder = target.getDrawable();
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
        target.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
}
