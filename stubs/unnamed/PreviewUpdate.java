package unnamed;

/** Stand-in for a CameraX preview update (camera-view is not served): the surface request a preview is to serve. */
public class PreviewUpdate {
    public final SurfaceRequest request;

    public PreviewUpdate(SurfaceRequest request) {
        this.request = request;
    }
}
