package unnamed;

/** Stand-in for an inlined play-services-tasks internal: calls a cancellation listener on its executor, unless the registration was cancelled meanwhile. */
public final class ListenerRunnable implements Runnable {
    public final CompletionListenerWrapper<?> wrapper;

    public ListenerRunnable(CompletionListenerWrapper<?> wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                wrapper.listener.onCanceled();
            }
        }
    }
}
