package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/**
* A {@link FilenameFilter} that tests whether a file name starts with a given
* prefix.
*/
public final class LogFileFilter implements FilenameFilter {
    public final String prefix;

    public LogFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Reading the static field makes sure lr2 is initialized.
        Charset charset = lr2.g;
        return name.startsWith(prefix);
    }
}
