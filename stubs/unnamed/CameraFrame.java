package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for a camera frame as CameraX hands it on (camera-core is not served and the camera is a
 * device): a YUV_420_888 image made from a picture of what the camera sees, with a full-size Y
 * plane and quarter-size U and V planes (BT.601 video range, each chroma sample the mean of its
 * 2×2 block), held in heap buffers.
 */
public final class CameraFrame implements ImageContext {
    private final int width;
    private final int height;
    private final ImageInfo info;
    private final FrameImage image;

    public CameraFrame(Bitmap picture, long timestamp) {
        width = picture.getWidth() & ~1;
        height = picture.getHeight() & ~1;
        info = new ImageInfoSnapshot(null, timestamp, 0);
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        int[] uSum = new int[width * height / 4];
        int[] vSum = new int[width * height / 4];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                y[row * width + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                int c = (row / 2) * (width / 2) + col / 2;
                uSum[c] += ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                vSum[c] += ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
            }
        }
        byte[] u = new byte[uSum.length];
        byte[] v = new byte[vSum.length];
        for (int c = 0; c < u.length; c++) {
            u[c] = (byte) (uSum[c] / 4);
            v[c] = (byte) (vSum[c] / 4);
        }
        image = new FrameImage(timestamp, y, u, v);
    }

    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }

    @Override
    public Image image() {
        return image;
    }

    @Override
    public ImageInfo getImageInfo() {
        return info;
    }

    @Override
    public void close() {
        image.close();
    }

    /** The platform image holding the frame's three planes. */
    private final class FrameImage extends Image {
        private final long timestamp;
        private final Plane[] planes;

        FrameImage(long timestamp, byte[] y, byte[] u, byte[] v) {
            this.timestamp = timestamp;
            this.planes = new Plane[]{new FramePlane(y, width), new FramePlane(u, width / 2), new FramePlane(v, width / 2)};
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    /** One plane: its bytes row after row, one byte per sample. */
    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] bytes, int rowStride) {
            this.buffer = ByteBuffer.wrap(bytes);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
