package unnamed;

public class FutureCallbackImpl implements lk {

    public final sf imageCapture;
    public final sf.i info;
    public final dn callback;

    public FutureCallbackImpl(sf imageCapture, sf.i state, dn completer) {
        this.imageCapture = imageCapture;
        this.info = state;
        this.callback = completer;
    }

    @Override
    public void a(Throwable throwable) {
        // C(info) runs on both outcomes. Failure also forwards the throwable to the callback,
        // while success leaves the callback untouched.
        this.imageCapture.C(this.info);
        this.callback.c(throwable);
    }

    @Override
    public void onSuccess(Object nothing) {
        this.imageCapture.C(this.info);
    }

}
