package unnamed;

import java.util.Objects;

public final class ResultDispatchRunnable implements Runnable {

    public final ve value;
    public final ri.a callback;

    public ResultDispatchRunnable(ve value, ri.a callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ve value = this.value;
        ri.a callback = this.callback;
        Objects.requireNonNull(value);
        callback.a(value);
    }
}
