package unnamed;

/**
 * Stand-in for CameraX's immutable image info (camera-core is not served): a frame's tag bundle,
 * timestamp and rotation, fixed when taken.
 */
public final class ImageInfoSnapshot implements ImageContext.ImageInfo {
    public final Object tagBundle;
    public final long timestamp;
    public final int rotationDegrees;

    public ImageInfoSnapshot(Object tagBundle, long timestamp, int rotationDegrees) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Object getTagBundle() {
        return tagBundle;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
