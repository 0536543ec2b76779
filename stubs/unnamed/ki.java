package unnamed;

/** Stand-in for CameraX's inlined image-capture use-case configuration (camera-core is not served): its capture mode. */
public class ki {
    public final int captureMode;

    public ki(int captureMode) {
        this.captureMode = captureMode;
    }
}
