/*
 * Lazily created, process-wide holder of two directories under the app's files dir. Both are
 * created when the single instance is first built, and getInstance returns that same object
 * afterwards.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The app's folders for the object scan's files: inspection images and sound recordings, kept until uploaded. */
public class InternalStorageManager {
    public static InternalStorageManager instance;
    public final File imagesDir;
    public final File recordingsDir;

    public InternalStorageManager(Context context) {
        this.imagesDir = new File(context.getFilesDir(), "scan_images");
        this.recordingsDir = new File(context.getFilesDir(), "scan_recordings");
        // The mkdirs results are ignored, so directories that already exist are kept as they are.
        this.imagesDir.mkdirs();
        this.recordingsDir.mkdirs();
    }

    public static synchronized InternalStorageManager getInstance(Context context) {
        if (instance == null) {
            // Uses the passed context only when getApplicationContext returns null.
            instance = new InternalStorageManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
