package unnamed;

import android.content.Context;

/**
 * Loads and drops the app's stored images.
 */
public class ImageLoader {
    public static ImageLoader instance;
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * Deletes the stored images of the valuable with this row id.
     */
    public void remove(long valuableId) {
        ImageFileCache.getInstance(context).deleteImages(valuableId);
    }
}
