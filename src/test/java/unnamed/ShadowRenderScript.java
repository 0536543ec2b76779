package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.RenderScriptCacheDir;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for RenderScript's native driver (a device renderer: Robolectric turns its native calls
 * into no-ops returning 0, so no context could be made). It keeps the objects the app makes by id:
 * a context, elements and types, allocations holding their bytes or backed by a bitmap, and the
 * YUV-to-RGB intrinsic, which turns its NV21 input into RGBA pixels with the BT.601 video-range
 * coefficients the platform's intrinsic uses. Registered for all runs in robolectric.properties.
 */
@Implements(RenderScript.class)
public class ShadowRenderScript {
    private static final int INTRINSIC_YUV_TO_RGB = 6;
    private static final AtomicLong nextId = new AtomicLong(1);
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();

    /** A script intrinsic and the allocation bound as its input. */
    private static final class Intrinsic {
        final int kind;
        long input;

        Intrinsic(int kind) {
            this.kind = kind;
        }
    }

    /** An allocation's contents: its bytes, or the bitmap it is backed by. */
    private static final class Memory {
        byte[] bytes = new byte[0];
        Bitmap bitmap;
    }

    private static long add(Object object) {
        long id = nextId.getAndIncrement();
        objects.put(id, object);
        return id;
    }

    @Implementation
    protected long nContextCreate(long dev, int ver, int sdkVer, int contextType) {
        // Android's ActivityThread names the script cache directory as the app starts.
        RenderScriptCacheDir.setupDiskCache(RuntimeEnvironment.getApplication().getCodeCacheDir());
        return add(this);
    }

    @Implementation
    protected long nElementCreate(long type, int kind, boolean norm, int vecSize) {
        return add(new Object());
    }

    @Implementation
    protected long nTypeCreate(long eid, int x, int y, int z, boolean mips, boolean faces, int yuv) {
        return add(new Object());
    }

    @Implementation
    protected long nAllocationCreateTyped(long type, int mip, int usage, long pointer) {
        return add(new Memory());
    }

    @Implementation
    protected long nAllocationCreateBitmapBackedAllocation(long type, int mip, Bitmap bitmap, int usage) {
        Memory memory = new Memory();
        memory.bitmap = bitmap;
        return add(memory);
    }

    @Implementation
    protected void nAllocationData1D(long id, int off, int mip, int count, Object data, int sizeBytes,
                                     Element.DataType dt, int mSize, boolean usePadding) {
        Memory memory = (Memory) objects.get(id);
        byte[] bytes = (byte[]) data;
        if (memory.bytes.length < off + sizeBytes) {
            memory.bytes = java.util.Arrays.copyOf(memory.bytes, off + sizeBytes);
        }
        System.arraycopy(bytes, 0, memory.bytes, off, sizeBytes);
    }

    @Implementation
    protected long nScriptIntrinsicCreate(int id, long eid) {
        return add(new Intrinsic(id));
    }

    @Implementation
    protected void nScriptSetVarObj(long id, int slot, long val) {
        ((Intrinsic) objects.get(id)).input = val;
    }

    @Implementation
    protected void nScriptForEach(long id, int slot, long[] ains, long aout, byte[] params, int[] limits) {
        Intrinsic script = (Intrinsic) objects.get(id);
        if (script.kind != INTRINSIC_YUV_TO_RGB) {
            throw new UnsupportedOperationException("Intrinsic " + script.kind);
        }
        byte[] nv21 = ((Memory) objects.get(script.input)).bytes;
        Bitmap out = ((Memory) objects.get(aout)).bitmap;
        int width = out.getWidth();
        int height = out.getHeight();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = (nv21[row * width + col] & 0xff) - 16;
                int chroma = width * height + (row / 2) * width + (col / 2) * 2;
                int v = (nv21[chroma] & 0xff) - 128;
                int u = (nv21[chroma + 1] & 0xff) - 128;
                int r = clamp((298 * y + 409 * v + 128) >> 8);
                int g = clamp((298 * y - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * y + 516 * u + 128) >> 8);
                pixels[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    @Implementation
    protected void nAllocationCopyToBitmap(long alloc, Bitmap bitmap) {
        Bitmap source = ((Memory) objects.get(alloc)).bitmap;
        if (source != bitmap) {
            int[] pixels = new int[source.getWidth() * source.getHeight()];
            source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
            bitmap.setPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        }
    }

    @Implementation
    protected void nObjDestroy(long id) {
        objects.remove(id);
    }

    /** The driver's message thread: this driver sends no messages, so it ends at once. */
    @Implements(className = "android.renderscript.RenderScript$MessageThread")
    public static class ShadowMessageThread {
        @Implementation
        protected void run() {
        }
    }
}
