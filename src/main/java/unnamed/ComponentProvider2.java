package unnamed;

import android.content.Context;

public class ComponentProvider2 {
    public static ComponentProvider2 instance = null;

    public ChargingStateTracker firstHelper;
    public BatteryLevelTracker secondHelper;
    public NetworkTracker thirdHelper;
    public StorageTracker fourthHelper;

    public ComponentProvider2(Context applicationContext,
                              BackgroundExecutor topicConfiguration) {
        // The trackers get the application context, not the one passed in, so a short-lived
        // context is not retained.
        Context ctx = applicationContext.getApplicationContext();
        firstHelper = new ChargingStateTracker(ctx, topicConfiguration);
        secondHelper = new BatteryLevelTracker(ctx, topicConfiguration);
        thirdHelper = new NetworkTracker(ctx, topicConfiguration);
        fourthHelper = new StorageTracker(ctx, topicConfiguration);
    }

    /**
     * Synchronized lazy singleton. Once the instance exists, the arguments of later calls are
     * ignored.
     */
    public static synchronized ComponentProvider2 a(Context context, BackgroundExecutor configuration) {
        if (instance == null) {
            instance = new ComponentProvider2(context, configuration);
        }
        return instance;
    }
}
