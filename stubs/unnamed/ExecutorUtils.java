package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's inlined executors helper: an executor that runs work on the calling thread. */
public final class ExecutorUtils {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
