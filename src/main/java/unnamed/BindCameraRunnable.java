package unnamed;

/** Binds the camera to the scan screen once its preview view is laid out. */
public final class BindCameraRunnable implements Runnable {
    public final ObjectScanFragment fragment;

    public BindCameraRunnable(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.bindCamera();
        }
    }
}
