package unnamed;

import android.view.Surface;
import android.view.SurfaceView;

/**
 * Stand-in for CameraX's inlined SurfaceView preview implementation (camera-view is not served):
 * the view whose surface a preview draws on, and the state of the surface asked for.
 */
public class SurfaceViewImpl {
    public final SurfaceView surfaceView;
    public final SurfaceState state = new SurfaceState(this);

    public SurfaceViewImpl(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    /** The surface request being served, the size asked for, and the surface once created. */
    public static class SurfaceState {
        public final SurfaceViewImpl outer;
        public SurfaceRequest request;
        public android.util.Size size;
        public Surface surface;
        public boolean ready;

        public SurfaceState(SurfaceViewImpl outer) {
            this.outer = outer;
        }

        public void reset() {
            request = null;
            size = null;
            ready = false;
        }

        public boolean hasSurface() {
            return surface != null && surface.isValid() && size != null;
        }
    }
}
