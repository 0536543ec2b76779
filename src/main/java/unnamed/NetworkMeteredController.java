/*
 * Work constraint controller for specs that require a metered network, fed by the shared network
 * state tracker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkMeteredController extends ConstraintController {

    public static final String TAG = WorkLogger.createTag("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(ComponentProvider2.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean isRequirementMet(WorkSpec workSpec) {
        // Only METERED matches; any other required type gives false.
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isSatisfiedByState(Object value) {
        // Returns true when the network is disconnected, or from API 26 when it is not metered.
        // Example: connected and unmetered gives true on API 28 but false on API 24.
        NetworkState state = (NetworkState) value;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WorkLogger.getInstance().debug(TAG,
                    "Metered network constraint is not supported before API 26"
                            + ", only checking for connected state.");
            return !state.connected;
        }
        return !state.connected || !state.metered;
    }
}
