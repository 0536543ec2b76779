package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for an inlined Google measurement internal: a handler on the main looper. */
public class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
