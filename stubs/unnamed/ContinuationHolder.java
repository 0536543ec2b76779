/*
 * Relays success, failure or cancellation to resultTask; unlike play-services-tasks, this stub
 * never runs successContinuation.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

/** Stand-in for an inlined play-services-tasks internal: a success continuation and the task it completes with the continuation's task's outcome. */
public final class ContinuationHolder implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final SuccessContinuation successContinuation;
    public final kc2 resultTask;

    public ContinuationHolder(SuccessContinuation successContinuation, kc2 resultTask) {
        this.successContinuation = successContinuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
