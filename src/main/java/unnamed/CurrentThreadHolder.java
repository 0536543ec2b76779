/*
 * Coroutine event loop bound to a fixed thread; getThread always returns the thread given to the
 * constructor.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class CurrentThreadHolder extends EventLoopImplBase {
    public final Thread thread;

    public CurrentThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
