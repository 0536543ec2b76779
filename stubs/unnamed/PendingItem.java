package unnamed;

/** Stand-in for CameraX's CameraCaptureCallback (camera-core is not served): told when a capture completes. */
public class PendingItem {
    public int completed;

    public void onCaptureCompleted() {
        completed++;
    }
}
