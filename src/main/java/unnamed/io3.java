package unnamed;

/** Binds the camera to the scan screen once its preview view is laid out. */
public final class io3 implements Runnable {
    public final ObjectScanFragment fragment;

    public io3(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.bindCamera();
        }
    }
}
