/*
 * Resolves the Default and IO coroutine dispatchers once, at class initialization, and keeps them
 * as static constants for other code to read.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.Objects;

public final class MainDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher ioDispatcher;

    static {
        CoroutineDispatcher unconfined = Unconfined.INSTANCE;
        Objects.requireNonNull(DefaultScheduler.INSTANCE);
        // Assigned in the static block, so it is set before any code can read the class's fields.
        ioDispatcher = Dispatchers.getIO();
    }
}
