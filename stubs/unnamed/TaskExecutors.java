package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an inlined play-services-tasks internal: the executor that runs listeners on the calling thread. */
public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
