/*
 * Lazily builds one process-wide holder for four WorkManager constraint trackers: battery
 * charging, battery not low, network state and storage not low. All four share the application
 * context and one task executor. Callers get the holder through a(), which constructs it on the
 * first call and returns that same object on later calls.
 */
package unnamed;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;

public class ComponentProvider2 {
    public static ComponentProvider2 instance = null;

    public BatteryChargingTracker firstHelper;
    public BatteryNotLowTracker secondHelper;
    public NetworkStateTracker thirdHelper;
    public StorageNotLowTracker fourthHelper;

    public ComponentProvider2(Context applicationContext,
                              TaskExecutor topicConfiguration) {
        // Passing the application context keeps the trackers from holding an activity or another
        // short-lived context.
        Context ctx = applicationContext.getApplicationContext();
        firstHelper = new BatteryChargingTracker(ctx, topicConfiguration);
        secondHelper = new BatteryNotLowTracker(ctx, topicConfiguration);
        thirdHelper = new NetworkStateTracker(ctx, topicConfiguration);
        fourthHelper = new StorageNotLowTracker(ctx, topicConfiguration);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context and
     * executor given on later calls are never used.
     */
    public static synchronized ComponentProvider2 a(Context context, TaskExecutor configuration) {
        if (instance == null) {
            instance = new ComponentProvider2(context, configuration);
        }
        return instance;
    }
}
