package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

/**
 * Stand-in for CameraX's FocusMeteringAction (camera-core is not served): the regions to focus,
 * meter exposure and balance white on.
 */
public class MeteringCompleter {
    public final MeteringRectangle[] afRegions;
    public final MeteringRectangle[] aeRegions;
    public final MeteringRectangle[] awbRegions;

    public MeteringCompleter(MeteringRectangle[] afRegions, MeteringRectangle[] aeRegions, MeteringRectangle[] awbRegions) {
        this.afRegions = afRegions;
        this.aeRegions = aeRegions;
        this.awbRegions = awbRegions;
    }
}
