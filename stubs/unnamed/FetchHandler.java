// Stands in for Firebase Remote Config's fetch handler (not served): there is no config backend,
// so a fetch gives the defaults, stamped with the time of the fetch.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FetchHandler {
    /** The fetched configs. */
    public final ConfigCache e = new ConfigCache();
    public final Executor c = Executors.newSingleThreadExecutor();
    public final ConfigCache defaults;

    public FetchHandler(ConfigCache defaults) {
        this.defaults = defaults;
    }
}
