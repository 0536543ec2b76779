/*
 * Aggregates the outcomes of a fixed number of tasks into one completion source. Success, failure
 * and cancel callbacks each bump a counter under lock and then call checkCompletion, which settles
 * the source once the three counts sum to totalTasks: with an exception if any task failed, else
 * cancelled if any was cancelled, else with a null result.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionCounter implements qb2 {
   @GuardedBy("mLock")
   public int cancelledCount;
   @GuardedBy("mLock")
   public int failureCount;
   @GuardedBy("mLock")
   public boolean hasCancelled;
   public final kc2<Void> taskCompletionSource;
   @GuardedBy("mLock")
   public int successCount;
   public final int totalTasks;
   public final Object lock = new Object();
   @GuardedBy("mLock")
   public Exception exception;

   public TaskCompletionCounter(int totalTasks, kc2<Void> taskCompletionSource) {
      this.totalTasks = totalTasks;
      this.taskCompletionSource = taskCompletionSource;
   }

   /**
    * Callers must hold lock. Failure wins over cancellation: with 3 tasks giving one success, one
    * cancel and one failure, the source gets an ExecutionException reading "1 out of 3 underlying
    * tasks failed".
    */
   @GuardedBy("mLock")
   public final void checkCompletion() {
      // Equality means settling happens on the callback that brings the sum to totalTasks; later
      // callbacks push past it and do nothing, and with totalTasks 0 nothing ever settles.
      if (this.successCount + this.failureCount + this.cancelledCount == this.totalTasks) {
         // Only the latest exception is kept as the cause, because d overwrites earlier ones.
         if (this.exception != null) {
            kc2<Void> taskCompletionSource = this.taskCompletionSource;
            int failureCount = this.failureCount;
            int totalTasks = this.totalTasks;
            StringBuilder message = new StringBuilder(54);
            message.append(failureCount);
            message.append(" out of ");
            message.append(totalTasks);
            message.append(" underlying tasks failed");
            taskCompletionSource.setException(new ExecutionException(message.toString(), this.exception));
         } else if (this.hasCancelled) {
            this.taskCompletionSource.setCanceled();
         } else {
            this.taskCompletionSource.setResult(null);
         }
      }

   }

   @Override
   public final void c() {
      synchronized (this.lock) {
         this.cancelledCount++;
         this.hasCancelled = true;
         this.checkCompletion();
      }
   }

   @Override
   public final void d(Exception exception) {
      synchronized (this.lock) {
         this.failureCount++;
         this.exception = exception;
         this.checkCompletion();
      }
   }

   @Override
   public final void onSuccess(Object result) {
      synchronized (this.lock) {
         this.successCount++;
         this.checkCompletion();
      }
   }

}
