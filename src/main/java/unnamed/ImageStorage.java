package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where valuable and organizer images moved out of the database are kept: the valuable images
 * beside ImageFileCache's, organizer images in their own directory.
 */
public class ImageStorage {
    public static ImageStorage instance;
    public final File valuableImageDir;
    public final File organizerImageDir;
    public final ImageFileCache files;
    public final InternalStorageManager storageManager;

    public ImageStorage(Context context) {
        this.files = ImageFileCache.getInstance(context);
        this.storageManager = InternalStorageManager.getInstance(context);
        this.valuableImageDir = files.imageDir;
        this.organizerImageDir = new File(context.getFilesDir(), "organizer_images");
        this.organizerImageDir.mkdirs();
    }

    public static synchronized ImageStorage getInstance(Context context) {
        if (instance == null) {
            instance = new ImageStorage(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean saveImage(File dir, String key, byte[] bytes) {
        return files.writeFile(dir, key, bytes);
    }
}
