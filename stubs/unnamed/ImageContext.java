package unnamed;

import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy (camera-core is not served): one camera frame, its size, its
 * info (rotation, timestamp) and the platform image holding its planes. Closing it hands the frame
 * back to its source.
 */
public interface ImageContext extends AutoCloseable {
    int width();

    int height();

    Image image();

    ImageInfo getImageInfo();

    @Override
    void close();

    /** A frame's metadata. */
    interface ImageInfo {
        Object getTagBundle();

        long getTimestamp();

        int getRotationDegrees();
    }
}
