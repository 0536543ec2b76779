package unnamed;

import java.util.Objects;

public final class MainDispatchers {
    /**
     * Chosen once, at class load, from SchedulerConfig.useScheduler.
     */
    public static final CoroutineDispatcher dispatcher = SchedulerConfig.useScheduler ? DefaultScheduler.INSTANCE : CommonPool.INSTANCE;
    public static final CoroutineDispatcher ioDispatcher;

    static {
        UnconfinedDispatcher unconfined = UnconfinedDispatcher.INSTANCE;
        Objects.requireNonNull(DefaultScheduler.INSTANCE);
        // The IO dispatcher comes from DefaultScheduler whatever that flag says.
        ioDispatcher = DefaultScheduler.IO;
    }
}
