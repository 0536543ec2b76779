package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the stfalcon image viewer's posted end callback (not served): runs the given callback. */
public final class ShowImageRunnable implements Runnable {
    public final Function0<?> callback;

    public ShowImageRunnable(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
