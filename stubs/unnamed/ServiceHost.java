package unnamed;

import android.content.Context;

/** Stand-in for an inlined Google measurement internal: the measurement service, with its context, clock and logger. */
public class ServiceHost {
    public final Context context;
    public final Clock clock = DefaultClock.INSTANCE;
    private final ServiceLogger logger = new ServiceLogger();

    public ServiceHost(Context context) {
        this.context = context;
    }

    public ServiceLogger getLogger() {
        return logger;
    }
}
