package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The image files of the app under its files directory: cached images by hash, valuable images and
 * their thumbnails by valuable id.
 */
public class ImageFileCache {
    public static ImageFileCache instance;
    public final File cacheDir;
    public final File imageDir;
    public final File thumbDir;

    public ImageFileCache(Context context) {
        File base = context.getFilesDir();
        this.cacheDir = dir(base, "image_cache");
        this.imageDir = dir(base, "images");
        this.thumbDir = dir(base, "thumbs");
    }

    private static File dir(File base, String name) {
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }

    public static synchronized ImageFileCache getInstance(Context context) {
        if (instance == null) {
            instance = new ImageFileCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean writeFile(File dir, String key, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            Log2.warning("Cannot write image " + key + ": " + e.getMessage());
            return false;
        }
    }

    /**
     * Decodes the file, scaled down by powers of two to at least the requested size when one is
     * given; null when the file is missing or not an image.
     */
    public Bitmap loadBitmap(String path, Integer width, Integer height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width != null && height != null) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    public Bitmap getDiskBitmap(String path, Integer width, Integer height) {
        return path == null ? null : loadBitmap(path, width, height);
    }

    public void deleteImages(long valuableId) {
        deleteFile(new File(imageDir, String.valueOf(valuableId)));
        deleteFile(new File(thumbDir, String.valueOf(valuableId)));
    }

    public boolean deleteFile(File file) {
        return file.exists() && file.delete();
    }
}
