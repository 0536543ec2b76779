package cz.dalrenix.eticket.entity.geofence.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.awareness.fence.FenceState;

import unnamed.Log2;

/**
 * Receives the state changes of a valuable's geofences ("ID_enter" is true inside the venue,
 * "IDexit" outside it).
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION = "cz.dalrenix.eticket.GEOFENCE";

    @Override
    public void onReceive(Context context, Intent intent) {
        FenceState state = FenceState.extract(intent);
        if (state == null) {
            return;
        }
        Log2.log("Geofence " + state.getFenceKey() + " of valuable " + intent.getLongExtra("valuable_id", -1L)
                + " is now " + state.getCurrentState());
    }
}
