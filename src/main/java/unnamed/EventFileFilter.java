/*
 * Accepts file names that begin with "event" unless they end in an underscore, so "event_1" passes
 * but "event_" does not.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String str) {
        return str.startsWith("event") && !str.endsWith("_");
    }
}
