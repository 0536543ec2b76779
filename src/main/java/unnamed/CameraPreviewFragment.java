package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import cz.dalrenix.eticket.R;

/**
 * A screen that shows the back camera's preview and analyses its frames: it binds the camera to
 * its view's lifecycle with itself as the frames' analyzer, and unbinds it.
 */
public abstract class CameraPreviewFragment extends Fragment implements ImageAnalysis.Callback {
    public ll cameraProvider;
    public ImageAnalysis imageAnalysis;
    public boolean cameraStarted;
    public boolean torchOn;

    public abstract PreviewView getPreviewView();

    /** Binds the camera's preview and analysis; does nothing while bound. */
    public void bindCamera() {
        if (cameraStarted) {
            return;
        }
        cameraProvider = ll.getInstance(requireContext());
        imageAnalysis = new ImageAnalysis();
        cameraProvider.bindToLifecycle(getViewLifecycleOwner(), getPreviewView(), this);
        cameraStarted = true;
    }

    /** The camera is bound to the view's lifecycle, so it is unbound with the view. */
    @Override
    public void onDestroyView() {
        cameraStarted = false;
        super.onDestroyView();
    }

    public void setTorch(boolean on) {
        torchOn = on;
        if (cameraProvider != null) {
            cameraProvider.enableTorch(on);
        }
    }

    /** Says why the camera is needed; going on asks for it (request code 0). */
    public void showCameraPermissionRationale() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.scan_camera_rationale)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) ->
                        requestPermissions(new String[]{"android.permission.CAMERA"}, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
