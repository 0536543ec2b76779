package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for Crashlytics' file-backed user log (firebase-crashlytics is not served): appends
 * "timestamp entry" lines to a file, dropping the oldest lines once the file would pass maxSize
 * bytes.
 */
public class FileUserLog implements UserLogSink {
    public final File file;
    public final int maxSize;

    public FileUserLog(File file, int maxSize) {
        this.file = file;
        this.maxSize = maxSize;
    }

    @Override
    public synchronized void writeEntry(long timestamp, String entry) {
        String contents = getContents();
        String all = (contents == null ? "" : contents) + timestamp + " " + entry.replace('\n', ' ') + "\n";
        // Stops only when the text fits or is empty, so an entry bigger than maxSize is dropped
        // entirely, unlike Crashlytics, which shortens an overlong entry instead.
        while (all.getBytes(StandardCharsets.UTF_8).length > maxSize && all.indexOf('\n') >= 0) {
            all = all.substring(all.indexOf('\n') + 1);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(all.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log2.logException(e);
        }
    }

    @Override
    public synchronized String getContents() {
        byte[] bytes = getBytes();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public synchronized byte[] getBytes() {
        if (!file.exists()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized void discard() {
        file.delete();
    }

    /**
     * Empty, unlike Crashlytics, which closes its open log file here; this stub opens and closes
     * the file on each call.
     */
    @Override
    public void close() {
    }
}
