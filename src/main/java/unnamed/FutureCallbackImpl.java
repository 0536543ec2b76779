/*
 * Callback for a capture step that calls imageCapture.C(info) on both success and failure. On
 * failure it also fails the completer with the same throwable, while success leaves the completer
 * untouched.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class FutureCallbackImpl implements lk {

    public final sf imageCapture;
    public final sf.i info;
    public final CallbackToFutureAdapter.Completer callback;

    public FutureCallbackImpl(sf imageCapture, sf.i state, CallbackToFutureAdapter.Completer completer) {
        this.imageCapture = imageCapture;
        this.info = state;
        this.callback = completer;
    }

    @Override
    public void a(Throwable throwable) {
        this.imageCapture.C(this.info);
        this.callback.setException(throwable);
    }

    @Override
    public void onSuccess(Object nothing) {
        this.imageCapture.C(this.info);
    }

}
