package unnamed;

/** Stand-in for CameraX's CameraCaptureCallback (camera-core is not served): told when a capture completes. */
public class CaptureListener {
    public void onCaptureCompleted() {
    }
}
