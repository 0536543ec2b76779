/*
 * Runs the first page of ValuableGeofenceActivity's wizard. It needs the fine location permission
 * plus the GPS or network provider enabled. Three paths lead to goOn: the step button when
 * everything is ready, a permission result, and every onResume. onResume fires on first display
 * too, so a device that is already ready skips straight past this step. The done flag keeps
 * showSecondStep to a single call even when several of these paths fire.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.valuable.geofence.ValuableGeofenceActivity;

/**
 * The geofence wizard's first step: asks for the location permission and for location to be on,
 * and goes on to the venue visit once both are there.
 */
public class FirstStepFragment extends Fragment {
    /**
     * Request code matched in onRequestPermissionsResult to recognise this fragment's permission
     * request.
     */
    public static final int REQUEST_LOCATION = 1;

    /**
     * Set on the first goOn so later resumes or permission results cannot show the second step
     * again.
     */
    public boolean done;

    /** Whether the location permission is granted and a location provider is on. */
    public static boolean isLocationReady(Context context) {
        // Checks the permission first, because provider state alone does not let the app read
        // location.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough; with both off the step waits even if permission is granted.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geofence_step, container, false);
        ((TextView) view.findViewById(R.id.stepTitle)).setText(R.string.geofence_first_step_title);
        ((TextView) view.findViewById(R.id.stepText)).setText(R.string.geofence_first_step_text);
        Button button = view.findViewById(R.id.stepButton);
        button.setText(R.string.geofence_first_step_button);
        button.setOnClickListener(v -> askForLocation());
        return view;
    }

    public void askForLocation() {
        // The button handles one missing piece at a time: permission first, then provider
        // settings. With both in place it goes on at once.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else if (!isLocationReady(requireContext())) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            goOn();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Checks readiness again instead of reading grantResults, so a grant with location still
        // off does not advance the wizard; the next resume or click checks again.
        if (requestCode == REQUEST_LOCATION && isLocationReady(requireContext())) {
            goOn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the location settings with location on.
        if (isLocationReady(requireContext())) {
            goOn();
        }
    }

    public void goOn() {
        // Guards against goOn running twice, for example when a permission result and onResume
        // both find location ready.
        if (!done) {
            done = true;
            ((ValuableGeofenceActivity) requireActivity()).showSecondStep();
        }
    }
}
