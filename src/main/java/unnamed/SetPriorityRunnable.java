/*
 * Captures the load string and the target so that the Picasso request is issued only when run is
 * called.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads an image with high priority into the given target.
 */
public final class SetPriorityRunnable implements Runnable {
    public final ImageCache.LoadTarget callback;
    public final String tag;

    public SetPriorityRunnable(String tag, ImageCache.LoadTarget callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RequestCreator request = Picasso.get().load(tag);
        Picasso.Priority priority = Picasso.Priority.HIGH;
        // priority changes the same RequestCreator in place, so the setting applies even though
        // the return value is ignored.
        request.priority(priority);
        request.into(callback);
    }
}
