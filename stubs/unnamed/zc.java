package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's inlined initialisation attempt (camera-core is not served). There is no
 * camera service to connect to: it keeps the application context on the instance and completes
 * the initialisation future.
 */
public final class zc implements Runnable {
    public final hf host;
    public final Context context;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer<Void> completer;
    public final long timeout;

    public zc(hf host, Context context, Executor executor, CallbackToFutureAdapter.Completer<Void> completer, long timeout) {
        this.host = host;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        if (context == null) {
            completer.setException(new IllegalStateException("No context to initialise the camera with"));
            return;
        }
        host.j = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        completer.set(null);
    }
}
