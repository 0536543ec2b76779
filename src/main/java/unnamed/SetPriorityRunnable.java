package unnamed;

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
        LoadRequest request = ImageLoader.get().load(tag);
        ImageLoader.Priority priority = ImageLoader.Priority.HIGH;
        ImageRequest.Builder builder = request.builder;
        // A builder takes a priority only once. This runnable must get a request whose priority is
        // still unset, or it throws.
        if (builder.priority != null) {
            throw new IllegalStateException("Priority already set.");
        }
        builder.priority = priority;
        // The priority must be set before into() hands the request to the callback.
        request.into(callback);
    }
}
