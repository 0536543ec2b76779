/*
 * Contract for a string-keyed bitmap store that reports its current size and capacity.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get(String key);
    void put(String key, Bitmap bitmap);

    int size();
    int maxSize();
}
