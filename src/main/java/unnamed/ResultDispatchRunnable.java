/*
 * Runnable that, when run, passes the stored ImageReaderProxy to the stored CameraX
 * image-available listener.
 */
package unnamed;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.Objects;

public final class ResultDispatchRunnable implements Runnable {

    public final ImageReaderProxy value;
    public final ImageReaderProxy.OnImageAvailableListener callback;

    public ResultDispatchRunnable(ImageReaderProxy value, ImageReaderProxy.OnImageAvailableListener callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ImageReaderProxy value = this.value;
        ImageReaderProxy.OnImageAvailableListener callback = this.callback;
        // Only the reader is null-checked; a null listener fails on the call below instead.
        Objects.requireNonNull(value);
        callback.onImageAvailable(value);
    }
}
