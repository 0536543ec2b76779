package unnamed;

import android.media.Image;
import android.util.Size;

/**
 * Stand-in for CameraX's settable image proxy (camera-core is not served): a frame shown with
 * another size (or its own when none is given) and other image info; closing it closes the frame.
 */
public final class WrappedImageProxy implements ImageContext {
    public final ImageContext image;
    public final Size size;
    public final ImageInfo info;

    public WrappedImageProxy(ImageContext image, Size size, ImageInfo info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int width() {
        return size != null ? size.getWidth() : image.width();
    }

    @Override
    public int height() {
        return size != null ? size.getHeight() : image.height();
    }

    @Override
    public Image image() {
        return image.image();
    }

    @Override
    public ImageInfo getImageInfo() {
        return info;
    }

    @Override
    public void close() {
        image.close();
    }
}
