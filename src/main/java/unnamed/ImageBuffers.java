package unnamed;

import android.content.Context;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import java.nio.ByteBuffer;

/**
 * The buffers and RenderScript objects that turn camera frames from YUV into RGB: the frame's
 * bytes in NV21 order and the script's input and output allocations, reused until the frame size
 * changes.
 */
public class ImageBuffers {
    public final RenderScript rs;
    public final ScriptIntrinsicYuvToRGB yuvToRgb;
    public int pixelCount = -1;
    public ByteBuffer yuvBuffer;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    public ImageBuffers(Context context) {
        this.rs = RenderScript.create(context);
        this.yuvToRgb = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));
    }

    /**
     * Copies a YUV_420_888 image's crop into the buffer as NV21: all Y rows, then V and U
     * interleaved at half resolution, whatever the planes' row and pixel strides.
     */
    public void imageToByteBuffer(Image image, ByteBuffer output) {
        android.graphics.Rect crop = image.getCropRect();
        int width = crop.width();
        int height = crop.height();
        Image.Plane[] planes = image.getPlanes();
        output.rewind();
        Image.Plane yPlane = planes[0];
        ByteBuffer y = yPlane.getBuffer();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                output.put(y.get((crop.top + row) * yPlane.getRowStride() + (crop.left + col) * yPlane.getPixelStride()));
            }
        }
        Image.Plane uPlane = planes[1];
        Image.Plane vPlane = planes[2];
        ByteBuffer u = uPlane.getBuffer();
        ByteBuffer v = vPlane.getBuffer();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int uIndex = (crop.top / 2 + row) * uPlane.getRowStride() + (crop.left / 2 + col) * uPlane.getPixelStride();
                int vIndex = (crop.top / 2 + row) * vPlane.getRowStride() + (crop.left / 2 + col) * vPlane.getPixelStride();
                output.put(v.get(vIndex));
                output.put(u.get(uIndex));
            }
        }
        output.rewind();
    }
}
