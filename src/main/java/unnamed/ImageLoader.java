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
     * Decodes the stored image at the path, scaled down to fit the width and height when given;
     * null when it cannot be read.
     */
    public android.graphics.Bitmap load(String path, Integer width, Integer height) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while ((width != null || height != null) && (width == null || options.outWidth / (sample * 2) >= width) && (height == null || options.outHeight / (sample * 2) >= height)) {
            sample *= 2;
        }
        options = new android.graphics.BitmapFactory.Options();
        options.inSampleSize = sample;
        return android.graphics.BitmapFactory.decodeFile(path, options);
    }

    /**
     * Deletes the stored images of the valuable with this row id.
     */
    public void remove(long valuableId) {
        ImageFileCache.getInstance(context).deleteImages(valuableId);
    }
}
