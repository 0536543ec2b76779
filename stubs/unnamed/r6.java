package unnamed;

import android.os.Looper;

/** Stand-in for CameraX's inlined thread checks (camera-core is not served). */
public final class r6 {
    private r6() {
    }

    /** Runs each task at once on the calling thread. */
    public static java.util.concurrent.Executor h() {
        return Runnable::run;
    }

    /** Fails unless called on the main thread. */
    public static void e() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
