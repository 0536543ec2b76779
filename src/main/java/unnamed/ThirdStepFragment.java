/*
 * The geofence wizard's third step. It fills the shared step layout with this step's title, text
 * and button. The button starts object recognition for the host activity's valuable.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.recognition.ObjectRecognitionActivity;
import cz.dalrenix.eticket.gui.valuable.geofence.ValuableGeofenceActivity;

/**
 * The geofence wizard's last step: at the venue, the product is scanned to unlock the valuable.
 */
public class ThirdStepFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout is shared by the steps, so the texts are set here rather than in XML.
        View view = inflater.inflate(R.layout.fragment_geofence_step, container, false);
        ((TextView) view.findViewById(R.id.stepTitle)).setText(R.string.geofence_third_step_title);
        ((TextView) view.findViewById(R.id.stepText)).setText(R.string.geofence_third_step_text);
        Button button = view.findViewById(R.id.stepButton);
        button.setText(R.string.geofence_third_step_button);
        button.setOnClickListener(v -> {
            // The host must be a ValuableGeofenceActivity, or this cast throws. The valuable is
            // read at tap time, not when the view is built.
            Valuable valuable = ((ValuableGeofenceActivity) requireActivity()).valuable;
            // The recognition screen opens on top, and the wizard stays in the back stack.
            startActivity(ObjectRecognitionActivity.newIntent(requireContext(), valuable, 0));
        });
        return view;
    }
}
