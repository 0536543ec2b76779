/*
 * Drives the geofence step that leads to the scan. Each start registers a receiver for the local
 * "valuable_changed" broadcast and calls registerFences. registerFences marks the valuable as
 * waiting for the visit, replaces any earlier fence subscription with one for the current venues,
 * and checks the state when the fences are applied. checkState reloads the valuable from
 * ValuableDao and moves the activity to its third step at most once. onStop removes the receiver
 * and ends the subscription.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.valuable.geofence.ValuableGeofenceActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The geofence wizard's second step: registers a fence around each venue of the valuable and goes
 * on to the scan once the valuable's geofence state says the user is at one of them.
 */
public class SecondStepFragment extends Fragment {
    /** How long the registered fences stay active. */
    public static final long FENCE_DURATION = 24 * 60 * 60 * 1000L;
    /**
     * The fence radius used when neither the venue nor the valuable's geofencing settings give
     * one.
     */
    public static final double DEFAULT_RADIUS = 100.0;

    /**
     * The running applyFences subscription; it is disposed before each new one and in onStop.
     */
    public Disposable registration;
    /**
     * Set once the third step is shown, so the broadcast and the subscription cannot both move the
     * activity on.
     */
    public boolean done;

    public final BroadcastReceiver valuableChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkState();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geofence_step, container, false);
        ((TextView) view.findViewById(R.id.stepTitle)).setText(R.string.geofence_second_step_title);
        ((TextView) view.findViewById(R.id.stepText)).setText(R.string.geofence_second_step_text);
        Button button = view.findViewById(R.id.stepButton);
        button.setText(R.string.geofence_second_step_button);
        // The button runs registerFences by hand, and the previous subscription is disposed first.
        button.setOnClickListener(v -> registerFences());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(valuableChanged, new IntentFilter("valuable_changed"));
        // Runs on every start, so each time the screen comes back the fences are renewed for
        // another FENCE_DURATION from that moment.
        registerFences();
    }

    @Override
    public void onStop() {
        // Pairs with onStart: after this, no broadcast or fence result from this start reaches
        // checkState.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(valuableChanged);
        if (registration != null) {
            registration.dispose();
        }
        super.onStop();
    }

    /** The fences of the valuable's venues; registering them again reports where the user is now. */
    public List<GeofenceInfo> fences(Valuable valuable) {
        List<GeofenceInfo> fences = new ArrayList<>();
        // A valuable without variants gives no fences.
        if (valuable.variants == null) {
            return fences;
        }
        long now = System.currentTimeMillis();
        for (ValuableVariant2 variant : valuable.variants) {
            Venue venue = variant.venue;
            // A variant without a venue, or whose venue has no location, is skipped, so the list
            // can be shorter than the variants.
            if (venue == null || venue.location == null) {
                continue;
            }
            // Takes the first non-null of the venue radius, the valuable's geofencing radius and
            // DEFAULT_RADIUS. With no venue radius and a geofencing radius of 250 the fence gets
            // 250; with neither, it gets 100.
            double radius = venue.radius != null ? venue.radius
                    : valuable.geofencing != null && valuable.geofencing.radius != null ? valuable.geofencing.radius : DEFAULT_RADIUS;
            // The variant id serves as the fence id and is passed again as a long beside the
            // valuable id. Each fence is active from now for FENCE_DURATION (86,400,000 ms).
            fences.add(new GeofenceInfo(variant.id, venue.location.getLatitude(), venue.location.getLongitude(), radius,
                    now, now + FENCE_DURATION, valuable.id, (long) variant.id));
        }
        return fences;
    }

    public void registerFences() {
        Valuable valuable = ((ValuableGeofenceActivity) requireActivity()).valuable;
        // Waiting for the visit from here on, so that entering a venue moves the valuable on.
        if (valuable.geofenceState == null) {
            valuable.geofenceState = new GeofenceState();
        }
        GeofenceStatus status = valuable.geofenceState.status;
        // Only a missing state, or one ordered before READY_FOR_VISIT, is raised; a state ordered
        // at or after READY_FOR_VISIT is kept as it is.
        if (status == null || status.ordinal() < GeofenceStatus.READY_FOR_VISIT.ordinal()) {
            valuable.geofenceState.status = GeofenceStatus.READY_FOR_VISIT;
            // Also written to the database, because checkState reads the stored copy.
            ValuableDao.getInstance(requireContext()).updateGeofenceState(valuable.id, valuable.geofenceState);
        }
        // Disposing the previous subscription keeps repeated calls from stacking callbacks.
        if (registration != null) {
            registration.dispose();
        }
        // When the fences are applied the state is checked right away; errors are only logged.
        registration = AwarenessFenceHelper.Companion.getInstance(requireContext()).applyFences(fences(valuable))
                .subscribe(added -> checkState(), Logger2::logError);
    }

    /** Goes on once the stored geofence state says the user reached a venue. */
    public void checkState() {
        // isAdded guards against a broadcast arriving after the fragment has left its activity,
        // where requireActivity would throw.
        if (done || !isAdded()) {
            return;
        }
        ValuableGeofenceActivity activity = (ValuableGeofenceActivity) requireActivity();
        // Read from the database rather than from the activity's copy, which this screen does not
        // refresh. On success the activity gets the stored copy.
        Valuable stored = ValuableDao.getInstance(activity).getById(activity.valuable.id);
        if (stored != null && stored.geofenceState != null && stored.geofenceState.status == GeofenceStatus.READY_TO_SCAN) {
            done = true;
            activity.valuable = stored;
            activity.showThirdStep();
        }
    }
}
