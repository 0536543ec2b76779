package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

/**
 * {@link PendingResult.StatusListener} which completes the given {@link TaskCompleter}
 * once the status is known.
 */
public final class StatusTaskListener implements PendingResult.StatusListener {

    public final PendingResult pendingResult;
    public final TaskCompleter completer;
    public final PendingResultUtil.ResultConverter resultMapper;

    /**
     * Only the pending result, completer and mapper are kept.
     */
    public StatusTaskListener(PendingResult pendingResult, TaskCompleter completer, PendingResultUtil.ResultConverter resultMapper, PendingResultUtil.StatusConverter fallbackResult) {
        this.pendingResult = pendingResult;
        this.completer = completer;
        this.resultMapper = resultMapper;
    }

    @Override
    public final void onComplete(Status status) {
        // When a1() holds, the result is read and converted. Otherwise the task fails with an
        // ApiException built from the status.
        if (status.a1()) {
            PendingResult pendingResult = this.pendingResult;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            BasePendingResult result = (BasePendingResult) pendingResult;
            // Throws if the result was already consumed.
            PlayServicesUtils.checkState(!result.h, "Result has already been consumed.");
            PlayServicesUtils.checkState(true, "Cannot await if then() has been called.");
            try {
                // A zero-length await never blocks. If the latch is still open, d is called with
                // Status.o.
                if (!result.c.await(0L, unit)) {
                    result.d(Status.o);
                }
            } catch (InterruptedException e) {
                result.d(Status.m);
            }
            // Throws unless the result is ready by now.
            PlayServicesUtils.checkState(result.e(), "Result is not ready.");
            Result value = result.i();
            TaskCompleter completer = this.completer;
            Object converted = resultMapper.convert(value);
            // The converted value completes the task. resultMapper decides what value that is.
            completer.task.setResult(converted);
            return;
        }
        TaskCompleter completer = this.completer;
        ApiException exception = PlayServicesUtils.toApiException(status);
        completer.task.setException(exception);
    }
}
