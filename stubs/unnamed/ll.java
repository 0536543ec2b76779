package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle is not served). There is no
 * camera here: it keeps which analyzer is bound to which lifecycle and preview, unbinds it when
 * that lifecycle ends or d() (unbindAll) is called, and keeps the torch state. No frames come
 * from it: the frames' YUV conversion (YuvBitmapConverter) needs RenderScript and array-backed
 * direct buffers, which the JVM does not have.
 */
public class ll {
    private static ll instance;

    public ImageAnalysis.Callback analyzer;
    public View preview;
    public LifecycleOwner owner;
    public boolean torch;

    public static synchronized ll getInstance(Context context) {
        if (instance == null) {
            instance = new ll();
        }
        return instance;
    }

    public void bindToLifecycle(LifecycleOwner owner, View preview, ImageAnalysis.Callback analyzer) {
        this.owner = owner;
        this.preview = preview;
        this.analyzer = analyzer;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && this.owner == source) {
                d();
            }
        });
    }

    /** Unbinds everything. */
    public void d() {
        analyzer = null;
        preview = null;
        owner = null;
        torch = false;
    }

    public void enableTorch(boolean on) {
        torch = analyzer != null && on;
    }
}
