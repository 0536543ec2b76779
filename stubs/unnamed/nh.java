package unnamed;

/** Stand-in for CameraX's CameraCaptureMetaData.AfState (camera-core is not served). */
public enum nh {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED
}
