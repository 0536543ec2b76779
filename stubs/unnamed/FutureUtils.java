package unnamed;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's inlined future helpers (camera-core is not served): hand a future's
 * outcome, transformed, on to a completer.
 */
public final class FutureUtils {
    public static final Function<Object, Object> IDENTITY = input -> input;

    public static void propagateTransform(boolean propagateCancellation, ExecutableFuture input, Function function,
            CallbackToFutureAdapter.Completer completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(function.apply(input.get()));
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable t) {
                completer.setException(t);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), ExecutorUtils.directExecutor());
        }
    }
}
