package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlinx-coroutines' JobNode (served, but Java cannot subclass it: its
 * invoke(Throwable) clashes with Function1's): a completion handler node bound to one job.
 */
public abstract class JobNodeBase<J> implements Function1<Object, Object> {
    public final J job;

    public JobNodeBase(J job) {
        this.job = job;
    }

    public abstract void onCompletion(Throwable cause);
}
