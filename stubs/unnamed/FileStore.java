package unnamed;

import java.io.File;

/**
 * Stand-in for Crashlytics' file store (firebase-crashlytics is not served): where its session
 * files live.
 */
public class FileStore {
    /** Gives the directory for the files. */
    public interface Provider extends UserLogManager.LogDirectoryProvider {
        File getDirectory();
    }
}
