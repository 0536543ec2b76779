package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle is not served). There is no
 * camera here: it keeps which analyzer is bound to which lifecycle and preview, unbinds it when
 * that lifecycle ends or d() (unbindAll) is called, and keeps the torch state. What the camera
 * sees is a picture handed to show(): one YUV frame of it goes, on the camera's analysis thread,
 * through the non-blocking analyzer (rf, PendingRunnable) and the analysis runnable to the bound
 * analyzer, which closes it.
 */
public class ll {
    private static ll instance;

    public ImageAnalysis.Callback analyzer;
    public View preview;
    public LifecycleOwner owner;
    public boolean torch;
    private final ExecutorService analysisThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "camera analysis");
        thread.setDaemon(true);
        return thread;
    });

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

    /**
     * The camera sees this picture (PNG or JPEG): one frame of it is handed to the bound analyzer.
     * The returned future ends when the analyzer is done with the frame; with nothing bound the
     * frame is dropped.
     */
    public Future<?> show(InputStream picture) {
        ImageAnalysis.Callback bound = analyzer;
        CameraFrame frame = new CameraFrame(BitmapFactory.decodeStream(picture), SystemClock.elapsedRealtimeNanos());
        ImageRequest2 analysis = new ImageRequest2();
        analysis.closed = bound == null;
        rf holder = new rf(image -> new AnalysisRunnable(analysis, image, bound, new FutureCompleter<>()).run());
        holder.g = frame;
        return analysisThread.submit(new PendingRunnable(holder));
    }
}
