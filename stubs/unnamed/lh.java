package unnamed;

/** Stand-in for CameraX's CameraCaptureMetaData.FlashState (camera-core is not served). */
public enum lh {
    UNKNOWN,
    NONE,
    READY,
    FIRED,
    FLASH_REQUIRED
}
