package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's inlined Futures helper (camera-core is not served): d gives a future already done with the value. */
public final class ok {
    private ok() {
    }

    public static <V> ListenableFuture<V> d(V value) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}
