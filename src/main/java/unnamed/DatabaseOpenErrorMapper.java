/*
 * Rethrows whatever throwable it is given as a SynchronizationException with a fixed timeout
 * message and the original as cause, so apply never returns.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class DatabaseOpenErrorMapper implements js0.b {
    public static final DatabaseOpenErrorMapper INSTANCE = new DatabaseOpenErrorMapper();

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }
}
