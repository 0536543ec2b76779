/*
 * Guarded critical section that returns loadBatch for one transport context, called on the
 * executor's c.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ExecuteRequestCallable implements SynchronizationGuard.CriticalSection {
    public final TransportContext request;
    public final jr0 executor;

    public ExecuteRequestCallable(jr0 executor, TransportContext request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public Object execute() {
        return executor.c.loadBatch(request);
    }
}
