package unnamed;

import android.os.Looper;

/** Stand-in for CameraX's inlined thread checks (camera-core is not served). */
public final class r6 {
    private r6() {
    }

    /** Fails unless called on the main thread. */
    public static void e() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
