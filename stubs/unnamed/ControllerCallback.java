package unnamed;

import java.lang.ref.WeakReference;

/**
 * Stand-in for androidx media's MediaControllerCompat.Callback with its private binder stub
 * (StubCompat): the stub holds the callback weakly, so a dead callback is not kept alive by the
 * session's binder.
 */
public abstract class ControllerCallback {

    public abstract static class CallbackStub extends MediaControllerCallback.MediaControllerCallbackStub {
        public final WeakReference<ControllerCallback> callbackRef;

        public CallbackStub(ControllerCallback callback) {
            this.callbackRef = new WeakReference<>(callback);
        }
    }
}
