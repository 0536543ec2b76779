/*
 * Chains a success continuation onto a completed task by feeding it the previous task's result. A
 * thrown failure or cancellation is routed into the holder's result task. Otherwise the holder
 * listens to the task the continuation returned, so that task's outcome is passed along.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final ContinuationHolder continuation;
    public final Task previousTask;

    public ContinuationRunnable(ContinuationHolder continuationHolder, Task task) {
        this.continuation = continuationHolder;
        this.previousTask = task;
    }

    @Override
    public final void run() {
        Task task;
        try {
            task = this.continuation.successContinuation.then(this.previousTask.getResult());
        } catch (RuntimeExecutionException e) {
            // A failed task surfaces as RuntimeExecutionException. Its cause is unwrapped when it
            // is an Exception, so the result task fails with the original error.
            if (e.getCause() instanceof Exception) {
                this.continuation.resultTask.setException((Exception) e.getCause());
                return;
            }
            this.continuation.resultTask.setException(e);
            return;
        } catch (CancellationException e) {
            this.continuation.resultTask.setCanceled();
            return;
        } catch (Exception e) {
            this.continuation.resultTask.setException(e);
            return;
        }
        if (task == null) {
            this.continuation.resultTask.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // The direct executor runs the holder's callbacks on whichever thread completes the
        // returned task.
        Executor executor = TaskExecutors.DIRECT;
        task.addOnSuccessListener(executor, this.continuation);
        task.addOnFailureListener(executor, this.continuation);
        task.addOnCanceledListener(executor, this.continuation);
    }
}
