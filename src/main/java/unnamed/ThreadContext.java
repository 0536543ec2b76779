/*
 * Abstract pairing of an Android Handler and an Executor, both supplied by subclasses.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class ThreadContext {

    public abstract Handler getHandler();

    public abstract Executor getExecutor();
}
