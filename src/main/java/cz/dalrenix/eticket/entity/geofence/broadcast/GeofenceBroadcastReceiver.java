package cz.dalrenix.eticket.entity.geofence.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.awareness.fence.FenceState;

import unnamed.GeofenceState;
import unnamed.GeofenceStatus;
import unnamed.Log2;
import unnamed.Valuable;
import unnamed.ValuableDao;

/**
 * Receives the state changes of a valuable's geofences ("ID_enter" is true inside the venue,
 * "IDexit" outside it). Entering a venue of a valuable waiting for its visit makes it ready to
 * scan there; the screens hear of it as a changed valuable.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION = "cz.dalrenix.eticket.GEOFENCE";

    @Override
    public void onReceive(Context context, Intent intent) {
        FenceState state = FenceState.extract(intent);
        if (state == null) {
            return;
        }
        long valuableId = intent.getLongExtra("valuable_id", -1L);
        Log2.log("Geofence " + state.getFenceKey() + " of valuable " + valuableId
                + " is now " + state.getCurrentState());
        if (!state.getFenceKey().endsWith("_enter") || state.getCurrentState() != FenceState.TRUE) {
            return;
        }
        Valuable valuable = ValuableDao.getInstance(context).getById(valuableId);
        if (valuable == null || valuable.geofenceState == null
                || (valuable.geofenceState.status != GeofenceStatus.READY_FOR_VISIT && valuable.geofenceState.status != GeofenceStatus.READY_FOR_PURCHASE)) {
            return;
        }
        GeofenceState geofenceState = valuable.geofenceState;
        geofenceState.status = GeofenceStatus.READY_TO_SCAN;
        geofenceState.variantId = (int) intent.getLongExtra("variant_id", -1L);
        ValuableDao.getInstance(context).updateGeofenceState(valuableId, geofenceState);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("valuable_changed").putExtra("valuable_id", valuableId));
    }
}
