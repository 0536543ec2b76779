/*
 * Holds a TensorFlow Lite interpreter for a model buffer, with direct native-order buffers for its
 * input and output. initDelegate builds the interpreter by walking the preferred acceleration
 * order, skipping types the device cannot use and ending at CPU. close releases the interpreter
 * and any delegates on a scheduler backed by one executor thread, then clears running and shuts
 * the executor down.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.gpu.CompatibilityList;
import org.tensorflow.lite.gpu.GpuDelegate;
import org.tensorflow.lite.nnapi.NnApiDelegate;

public final class ObjectDetector {
    public ObjectFoundCallback callback;
    /**
     * Starts at -1 so that the first initDelegate call reads position 0 of accelerationOrder.
     */
    public int currentDelegateIndex;
    public final CompositeDisposable disposables;
    public GpuDelegate gpuDelegate;
    public final List<AccelerationType> accelerationOrder;
    public ByteBuffer inputBuffer;
    /**
     * Sized to one int per pixel of an inputSize by inputSize image.
     */
    public int[] intValues;
    public Interpreter interpreter;
    public int maxDetections;
    public final ByteBuffer modelBuffer;
    public ByteBuffer outputBuffer;
    public final float threshold;
    public final int inputSize;
    public NnApiDelegate nnApiDelegate;
    /**
     * Backed by a single-thread executor, so tasks scheduled here run one at a time, in order.
     */
    public Scheduler scheduler;
    private final ExecutorService executor;
    public volatile boolean running;

    public enum AccelerationType {
        CPU,
        GPU,
        NNAPI
    }

    // Bit 0x20 of defaultsMask selects the default threshold, bit 0x40 the default acceleration order.
    public ObjectDetector(Context context, ByteBuffer byteBuffer, ObjectFoundCallback objectFoundCallback, int maxDetections, int inputSize, float threshold, List preferredAccelerationOrder, int defaultsMask) {
        if ((defaultsMask & 32) != 0) {
            threshold = 0.2f;
        }
        List list2 = preferredAccelerationOrder;
        if ((defaultsMask & 64) != 0) {
            // The default order tries GPU first and falls back to CPU.
            list2 = CollectionsKt.listOf(new AccelerationType[]{AccelerationType.GPU, AccelerationType.CPU});
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(byteBuffer, "model");
        Intrinsics.checkNotNullParameter(objectFoundCallback, "objectFoundCallback");
        Intrinsics.checkNotNullParameter(list2, "preferredAccelerationOrder");
        this.modelBuffer = byteBuffer;
        this.callback = objectFoundCallback;
        this.maxDetections = maxDetections;
        this.inputSize = inputSize;
        this.threshold = threshold;
        this.accelerationOrder = list2;
        this.disposables = new CompositeDisposable();
        this.executor = Executors.newSingleThreadExecutor();
        Scheduler single = Schedulers.single();
        Scheduler executorScheduler = Schedulers.from(executor);
        Intrinsics.checkNotNullExpressionValue(executorScheduler, "Schedulers.from(Executor…ewSingleThreadExecutor())");
        this.scheduler = executorScheduler;
        this.currentDelegateIndex = -1;
        // Holds inputSize × inputSize × 3 values of 4 bytes each; an inputSize of 300 gives 300 ×
        // 4 × 300 × 3 = 1,080,000 bytes.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(this.inputSize * 4 * this.inputSize * 3);
        ByteOrder nativeOrder = ByteOrder.nativeOrder();
        ByteBuffer order = allocateDirect.order(nativeOrder);
        Intrinsics.checkNotNullExpressionValue(order, "ByteBuffer.allocateDirec\u2026(ByteOrder.nativeOrder())");
        this.inputBuffer = order;
        this.intValues = new int[this.inputSize * this.inputSize];
        // The ×8 and /8 cancel, leaving 4 bytes per detection; 10 detections give 40 bytes.
        ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect((this.maxDetections * 4 * 8) / 8);
        ByteBuffer order2 = allocateDirect2.order(ByteOrder.nativeOrder());
        Intrinsics.checkNotNullExpressionValue(order2, "ByteBuffer.allocateDirec\u2026(ByteOrder.nativeOrder())");
        this.outputBuffer = order2;
    }

    /**
     * Returns the output buffer, or throws an uninitialized-property exception when it is null.
     */
    public static final ByteBuffer getOutputBuffer(ObjectDetector detector) {
        ByteBuffer output = detector.outputBuffer;
        if (output == null) {
            Intrinsics.throwUninitializedPropertyAccessException("output");
            throw null;
        }
        return output;
    }

    @SuppressLint("CheckResult")
    public final void close() {
        // Runs on the detector's own scheduler, so the release is ordered after any work already
        // queued there.
        Completable.fromCallable(new Callable<Unit>() {
            @Override
            public final Unit call() {
                Interpreter interpreter = ObjectDetector.this.interpreter;
                if (interpreter != null) {
                    interpreter.close();
                }
                // The field is cleared so later code sees no interpreter, and the delegates are
                // closed only after the interpreter that uses them.
                ObjectDetector.this.interpreter = null;
                NnApiDelegate nnApiDelegate = ObjectDetector.this.nnApiDelegate;
                if (nnApiDelegate != null) {
                    nnApiDelegate.close();
                }
                GpuDelegate gpuDelegate = ObjectDetector.this.gpuDelegate;
                if (gpuDelegate == null) {
                    return null;
                }
                gpuDelegate.close();
                return Unit.INSTANCE;
            }
        }).subscribeOn(this.scheduler).subscribe(new Action() {
            @Override
            public final void run() {
                // Both completion and error clear running, so it drops even when releasing throws.
                ObjectDetector.this.running = false;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                ObjectDetector.this.running = false;
            }
        });
        // The close task is already queued, so it still runs before the thread ends.
        this.executor.shutdown();
    }

    // Tries the next preferred acceleration type, falling back to the following one when it is unsupported.
    public final void initDelegate() {
        Interpreter.Options options;
        AccelerationType type;
        // Each call advances one position, and past the end of the list the type is CPU. The CPU
        // branch never recurses, so the fallback chain always ends.
        this.currentDelegateIndex++;
        if (this.currentDelegateIndex > CollectionsKt.getLastIndex(this.accelerationOrder)) {
            type = AccelerationType.CPU;
        } else {
            type = this.accelerationOrder.get(this.currentDelegateIndex);
        }
        String str = "Trying to setup acceleration type: " + type;
        int ordinal = type.ordinal();
        // Ordinals 0, 1 and 2 are CPU, GPU and NNAPI, in enum order.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // NNAPI is used only from API level 28; below that, the call moves to the next
                // type. For example, order [NNAPI] on API 27 reads index 0, recurses, finds index
                // 1 past the end and settles on CPU.
                if (Build.VERSION.SDK_INT < 28) {
                    initDelegate();
                    return;
                }
                // The delegate is kept in a field so that close can release it.
                this.nnApiDelegate = new NnApiDelegate();
                options = new Interpreter.Options();
                NnApiDelegate nnApiDelegate = this.nnApiDelegate;
                options.addDelegate(nnApiDelegate);
                Intrinsics.checkNotNullExpressionValue(options, "if (Build.VERSION.SDK_IN\u2026urn\n                    }");
            } else {
                CompatibilityList compatList = new CompatibilityList();
                // An unsupported GPU moves on to the next type, so [GPU, CPU] on such a device
                // ends with a four-thread CPU interpreter.
                if (!compatList.isDelegateSupportedOnThisDevice()) {
                    initDelegate();
                    return;
                }
                GpuDelegate.Options gpuOptions = new GpuDelegate.Options();
                this.gpuDelegate = new GpuDelegate(gpuOptions);
                options = new Interpreter.Options();
                GpuDelegate gpuDelegate = this.gpuDelegate;
                options.addDelegate(gpuDelegate);
                Intrinsics.checkNotNullExpressionValue(options, "if (compatList.isDelegat\u2026urn\n                    }");
            }
        } else {
            options = new Interpreter.Options().setNumThreads(4);
            Intrinsics.checkNotNullExpressionValue(options, "Interpreter.Options().setNumThreads(4)");
        }
        this.interpreter = new Interpreter(this.modelBuffer, options);
    }
}
