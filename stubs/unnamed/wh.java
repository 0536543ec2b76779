package unnamed;

/** Stand-in for CameraX's inlined CameraInfoInternal (camera-core is not served): which camera, by id. */
public class wh {
    public final String cameraId;

    public wh(String cameraId) {
        this.cameraId = cameraId;
    }
}
