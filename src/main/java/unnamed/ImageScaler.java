/*
 * Callback contract for applying an x and a y scale to an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageScaler {
    void applyScale(final ImageView imageView, final float x, final float y);
}
