package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.PendingResultUtil;

import java.util.concurrent.TimeUnit;

/**
 * {@link PendingResult.StatusListener} which completes the given {@link TaskHolder}
 * once the status is known.
 */
public final class StatusTaskListener implements PendingResult.StatusListener {

    public final PendingResult pendingResult;
    public final TaskHolder completer;
    public final PendingResultUtil.ResultConverter resultMapper;

    /**
     * Only the pending result, completer and mapper are kept.
     */
    public StatusTaskListener(PendingResult pendingResult, TaskHolder completer, PendingResultUtil.ResultConverter resultMapper, Object fallbackResult) {
        this.pendingResult = pendingResult;
        this.completer = completer;
        this.resultMapper = resultMapper;
    }

    @Override
    public final void onComplete(Status status) {
        // When the status is a success, the result is read and converted. Otherwise the task fails with an
        // ApiException built from the status.
        if (status.isSuccess()) {
            PendingResult pendingResult = this.pendingResult;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // await checks that the result is not consumed and, with a zero wait, fails it with a
            // timeout status unless it is ready.
            Result value = pendingResult.await(0L, unit);
            TaskHolder completer = this.completer;
            Object converted = resultMapper.convert(value);
            // The converted value completes the task. resultMapper decides what value that is.
            completer.task.setResult(converted);
            return;
        }
        TaskHolder completer = this.completer;
        ApiException exception = ApiExceptionUtil.fromStatus(status);
        completer.task.setException(exception);
    }
}
