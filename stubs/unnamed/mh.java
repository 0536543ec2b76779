package unnamed;

/** Stand-in for CameraX's CameraCaptureMetaData.AfMode (camera-core is not served). */
public enum mh {
    UNKNOWN,
    OFF,
    ON_MANUAL_AUTO,
    ON_CONTINUOUS_AUTO
}
