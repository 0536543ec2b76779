/*
 * Keeps each value as a file named by its key, in the app's external files folder or, when that is
 * unavailable, in its internal files folder. store overwrites any earlier value, retrieve reads it
 * back as UTF-8 text, and remove deletes the file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small values kept in the app's external files folder, apart from its database.
 */
public final class SecureStorage {
    public static SecureStorage instance;

    public final String key = "valuables_checksum";
    public final File dir;

    public SecureStorage(Context context) {
        File external = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal folder
        // is used then.
        this.dir = external != null ? external : context.getFilesDir();
    }

    public boolean store(String key, byte[] value) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value);
            return true;
        } catch (IOException e) {
            Log2.logException(e);
            return false;
        }
    }

    /** The stored value, or "" when there is none. */
    public String retrieve(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            // Returns "" both for a missing file and for a read failure, so callers cannot tell
            // either apart from a stored empty value.
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log2.logException(e);
            return "";
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }
}
