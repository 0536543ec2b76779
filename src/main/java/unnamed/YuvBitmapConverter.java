/*
 * Turns a camera Image into a Bitmap of a requested size that is rotated, scaled and optionally
 * mirrored. convertToBitmap first rebuilds the cached bitmaps and transform matrix whenever the
 * input geometry changes. It then converts the frame's YUV data to RGB through RenderScript into
 * convertedBitmap and draws that onto finalBitmap with the matrix. The bitmaps, matrix and cache
 * keys live on the converter instance and are reused across calls. The returned bitmap stays the
 * same object until a geometry change replaces it, and each later call overwrites its pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import java.nio.ByteBuffer;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class YuvBitmapConverter {
    public final Context context;
    /**
     * Holds the RenderScript objects, the YUV buffer and the allocations; it is also the lock for
     * the conversion step.
     */
    public final ImageBuffers converter;
    /**
     * The target-size output returned to callers, rebuilt when the cache keys change.
     */
    public Bitmap finalBitmap;
    /**
     * A full-size RGB copy of the raw frame, drawn onto finalBitmap through transformation.
     */
    public Bitmap convertedBitmap;
    public Matrix transformation;
    public int cachedRawHeight;
    public int cachedRawWidth;
    public int rotation;
    public int cachedWidth;
    public int cachedHeight;
    private boolean cachedMirrored;
    
    public YuvBitmapConverter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.converter = new ImageBuffers(this.context);
        // A cached size of -1 cannot match any real image size, so the first call rebuilds the
        // bitmaps and the matrix.
        this.cachedRawHeight = -1;
        this.cachedRawWidth = -1;
        this.rotation = -1;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }
    
    // Bit 8 of defaultsMask makes the height default to the width, bit 16 turns mirroring off.
    public static Bitmap convertToBitmap(YuvBitmapConverter bitmapConverter,
                                         ImageContext rawImage,
                                         int rotation,
                                         int width,
                                         int height,
                                         boolean isMirrored,
                                         int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            height = width;
        }

        if ((defaultsMask & 16) != 0) {
            isMirrored = false;
        }

        // A null converter or raw image throws before any cached state is touched.
        Objects.requireNonNull(bitmapConverter);
        Intrinsics.checkNotNullParameter(rawImage, "rawImage");
        System.currentTimeMillis();
        // Bitmaps and matrix are rebuilt only when raw size, rotation, target size or the mirror
        // flag change.
        if (bitmapConverter.cachedRawHeight != rawImage.height()
            || bitmapConverter.cachedRawWidth != rawImage.width()
            || bitmapConverter.rotation != rotation
            || bitmapConverter.cachedHeight != height
            || bitmapConverter.cachedWidth != width
            || bitmapConverter.cachedMirrored != isMirrored) {
            
            // The intermediate bitmap takes the raw frame's size, and the final one takes the
            // requested width and height.
            Bitmap bitmap = Bitmap.createBitmap(rawImage.width(), rawImage.height(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(rawI… Bitmap.Config.ARGB_8888)");
            bitmapConverter.convertedBitmap = bitmap;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(\n   …onfig.ARGB_8888\n        )");
            bitmapConverter.finalBitmap = bitmap;
            bitmap = bitmapConverter.convertedBitmap;
            if (bitmap == null) {
                // These checks throw if a field is still null, in the manner of Kotlin lateinit
                // properties.
                Intrinsics.throwUninitializedPropertyAccessException("convertedBitmap");
            }

            Matrix matrix = new Matrix();
            // With a rotation, the source is first centred on the origin so that it turns about
            // its middle.
            if (rotation != 0) {
                matrix.postTranslate(-bitmap.getWidth() / 2.0F, -bitmap.getHeight() / 2.0F);
                matrix.postRotate(rotation);
            }

            boolean isSwapped;
            // True for quarter turns: 90 gives (90 + 90) % 180 = 0, while 0 or 180 leave 90 and do
            // not swap.
            if ((Math.abs(rotation) + 90) % 180 == 0) {
                isSwapped = true;
            } else {
                isSwapped = false;
            }

            int inputHeight;
            int inputWidth;
            // inputHeight is compared with width and inputWidth with height, so after a quarter
            // turn they come from the source's height and width respectively.
            if (isSwapped) {
                inputHeight = bitmap.getHeight();
            } else {
                inputHeight = bitmap.getWidth();
            }

            if (isSwapped) {
                inputWidth = bitmap.getWidth();
            } else {
                inputWidth = bitmap.getHeight();
            }

            if (inputHeight != width || inputWidth != height) {
                // The larger ratio makes the rotated frame cover the whole target. For example, a
                // 640×480 frame at 90° into 240×320 gives inputHeight 480, inputWidth 640 and
                // scale max(0.5, 0.5) = 0.5.
                float scale = Math.max((float)width / (float)inputHeight, (float)height / (float)inputWidth);
                matrix.postScale(scale, scale);
            }

            // Moves the rotated centre to the target's centre. Without a rotation no centring is
            // done, so scaling stays anchored at the top-left.
            if (rotation != 0) {
                matrix.postTranslate(width / 2.0F, height / 2.0F);
            }
            bitmapConverter.transformation = matrix;
            // Mirroring is applied last and flips horizontally about the final bitmap's centre, so
            // the image stays in place.
            if (isMirrored) {
                Bitmap finalBitmap = bitmapConverter.finalBitmap;
                if (finalBitmap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalBitmap");
                }
                float centerX = finalBitmap.getWidth() / 2.0F;
                Bitmap mirroredBitmap = bitmapConverter.finalBitmap;
                if (mirroredBitmap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalBitmap");
                }
                matrix.postScale(-1.0F, 1.0F, centerX, mirroredBitmap.getHeight() / 2.0F);
            }
            // The cache keys are recorded only after the rebuild, matching the fields compared
            // above.
            bitmapConverter.cachedRawWidth = rawImage.width();
            bitmapConverter.cachedRawHeight = rawImage.height();
            bitmapConverter.rotation = rotation;
            bitmapConverter.cachedHeight = height;
            bitmapConverter.cachedWidth = width;
            bitmapConverter.cachedMirrored = isMirrored;
        }

        ImageBuffers converter = bitmapConverter.converter;
        Image image = rawImage.image();
        // A raw image with no Image throws here.
        Intrinsics.checkNotNull(image);
        Intrinsics.checkNotNullExpressionValue(image, "rawImage.image!!");
        Bitmap output = bitmapConverter.convertedBitmap;
        if (output == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertedBitmap");
        }

        // YUV_420_888 to RGB through RenderScript; buffers and allocations are reused until sizes change.
        synchronized (converter) {
            // The buffer is keyed on the crop-rect pixel count, not on the raw width and height
            // that size convertedBitmap.
            int cropPixels = image.getCropRect().width() * image.getCropRect().height();
            if (converter.yuvBuffer == null || converter.pixelCount != cropPixels) {
                // Sized from the current frame's crop rect. YUV_420_888 is 12 bits per pixel,
                // so 640×480 needs 307200 × 12 / 8 = 460800 bytes.
                converter.pixelCount = image.getCropRect().width() * image.getCropRect().height();
                // A heap buffer has a backing array, which array() needs further down.
                ByteBuffer buffer = ByteBuffer.allocate(converter.pixelCount * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8);
                Intrinsics.checkNotNullExpressionValue(buffer, "ByteBuffer.allocateDirec…20_888) / 8\n            )");
                converter.yuvBuffer = buffer;
                // Clearing the input allocation forces it to be recreated below at the new buffer
                // size.
                converter.inputAllocation = null;
            }
            ByteBuffer yuvBuffer = converter.yuvBuffer;
            if (yuvBuffer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yuvBuffer");
            }
            // The frame is written into yuvBuffer before being copied into the input allocation.
            converter.imageToByteBuffer(image, yuvBuffer);
            if (converter.inputAllocation == null) {
                RenderScript rs = converter.rs;
                Element element = Element.U8(rs);
                ByteBuffer buffer = converter.yuvBuffer;
                if (buffer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yuvBuffer");
                }
                // One U8 element per buffer byte, so the allocation matches the buffer length
                // exactly.
                Allocation allocation = Allocation.createSized(rs, element, buffer.array().length);
                Intrinsics.checkNotNullExpressionValue(allocation, "Allocation.createSized(r…, yuvBuffer.array().size)");
                converter.inputAllocation = allocation;
            }
            if (converter.outputAllocation == null
                || converter.outputAllocation.getType().getX() != output.getWidth()
                || converter.outputAllocation.getType().getY() != output.getHeight()) {
                // Created from the current convertedBitmap whenever its size differs.
                Allocation allocation = Allocation.createFromBitmap(converter.rs, output);
                Intrinsics.checkNotNullExpressionValue(allocation, "Allocation.createFromBitmap(rs, output)");
                converter.outputAllocation = allocation;
            }
            Allocation inputAllocation = converter.inputAllocation;
            if (inputAllocation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputAllocation");
            }
            ByteBuffer currentBuffer = converter.yuvBuffer;
            if (currentBuffer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yuvBuffer");
            }
            // The order is: copy in, set the input, run over the output, then copy back. That
            // order fills convertedBitmap with the RGB frame.
            inputAllocation.copyFrom(currentBuffer.array());
            ScriptIntrinsicYuvToRGB script = converter.yuvToRgb;
            Allocation scriptInput = converter.inputAllocation;
            if (scriptInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputAllocation");
            }
            script.setInput(scriptInput);
            ScriptIntrinsicYuvToRGB scriptForEach = converter.yuvToRgb;
            Allocation outputAllocation = converter.outputAllocation;
            if (outputAllocation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("outputAllocation");
            }
            scriptForEach.forEach(outputAllocation);
            Allocation resultAllocation = converter.outputAllocation;
            if (resultAllocation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("outputAllocation");
            }
            // After this, convertedBitmap holds the RGB frame at the raw size.
            resultAllocation.copyTo(output);
        }

        Bitmap canvasBitmap = bitmapConverter.finalBitmap;
        if (canvasBitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finalBitmap");
        }
        // Nothing clears finalBitmap before drawing; the frame is painted over it through
        // transformation.
        Canvas canvas = new Canvas(canvasBitmap);
        Bitmap converted = bitmapConverter.convertedBitmap;
        if (converted == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertedBitmap");
        }

        Matrix transformation = bitmapConverter.transformation;
        if (transformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transformation");
        }

        canvas.drawBitmap(converted, transformation, null);
        System.currentTimeMillis();
        Bitmap result = bitmapConverter.finalBitmap;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finalBitmap");
        }

        // Returns the cached finalBitmap itself, not a copy.
        return result;
    }
}
