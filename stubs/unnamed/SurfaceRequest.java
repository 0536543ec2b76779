package unnamed;

import android.util.Size;

/** Stand-in for CameraX's SurfaceRequest (camera-core is not served): a preview's request for a surface of a resolution. */
public class SurfaceRequest {
    public final Size mResolution;

    public SurfaceRequest(Size resolution) {
        this.mResolution = resolution;
    }
}
