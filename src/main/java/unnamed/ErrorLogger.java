/*
 * Stateless Rx error consumer, shared through INSTANCE, that logs each throwable with a
 * watchChanges prefix through StringHelper.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        StringHelper.logError(error, StringHelper.formatError(error, "", "LauncherBadgeHelper: watchChanges: error: "));
    }
}
