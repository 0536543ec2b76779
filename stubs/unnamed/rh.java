package unnamed;

/**
 * Stand-in for CameraX's CameraCaptureResult (camera-core is not served): a capture result's
 * autofocus mode (f), autofocus state (h) and flash state (g).
 */
public class rh {
    public final mh afMode;
    public final nh afState;
    public final lh flashState;

    public rh(mh afMode, nh afState, lh flashState) {
        this.afMode = afMode;
        this.afState = afState;
        this.flashState = flashState;
    }

    public mh f() {
        return afMode;
    }

    public nh h() {
        return afState;
    }

    public lh g() {
        return flashState;
    }
}
