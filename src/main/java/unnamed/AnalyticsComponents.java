/*
 * Bundles an executor, an event store, a work scheduler and a synchronization guard into one
 * object whose public final fields are set once by the constructor, so code that needs these
 * collaborators can take them from a single value.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class AnalyticsComponents {
   /**
    * The {@link Executor} to use for background tasks.
    */
   public final Executor executor;

   /**
    * Set only by the constructor; no null check is made on this or the other arguments.
    */
   public final EventStore store;

   public final WorkScheduler scheduler;

   public final SynchronizationGuard guard;

   public AnalyticsComponents(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
      this.executor = executor;
      this.store = store;
      this.scheduler = scheduler;
      this.guard = guard;
   }
}
