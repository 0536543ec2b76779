/*
 * A report backed by a directory: its identifier is the directory name and its contents are the
 * files inside it. It reports the NATIVE type and has no single file, session id or custom
 * headers. remove deletes each file and then the directory itself.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public class NativeReport implements Report {

    public final File reportDirectory;

    public NativeReport(File reportDirectory) {
        this.reportDirectory = reportDirectory;
    }

    @Override
    public Report.Type getType() {
        return Report.Type.NATIVE;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return null;
    }

    @Override
    public File getFile() {
        return null;
    }

    @Override
    public File[] listFiles() {
        // File.listFiles returns null when the path is not a readable directory, and remove reads
        // the length of this result without a check.
        return reportDirectory.listFiles();
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return reportDirectory.getName();
    }

    @Override
    public void remove() {
        File[] files = this.listFiles();
        int length = files.length;

        for(int i = 0; i < length; ++i) {
            File f = files[i];
            Logger logger = Logger.DEFAULT;
            f.getPath();
            logger.isLoggable(3);
            f.delete();
        }

        Logger directoryLogger = Logger.DEFAULT;
        StringHelper.newBuilderWithString("Removing native report directory at ").append(reportDirectory).toString();
        directoryLogger.isLoggable(3);
        // The directory is deleted only after its files, because File.delete does not remove a
        // non-empty directory.
        this.reportDirectory.delete();
    }
}
