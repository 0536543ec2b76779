package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's ImageReaderProxy (camera-core is not served): a source of camera images
 * that tells its listener when a new image can be acquired.
 */
public interface ImageReaderProxy {
    /** The latest image, or null when none is waiting. */
    unnamed.ImageContext acquireLatestImage();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
