package unnamed;

import android.os.Handler;

/** Stand-in for a library-internal holder of the handler that callbacks post to (origin unclear). */
public class HandlerHolder {
    public Handler handler;
}
