package unnamed;

/**
 * V() returns the thread fixed at construction, not the calling thread.
 */
public final class CurrentThreadHolder extends f16 {
    public final Thread thread;

    public CurrentThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread V() {
        return this.thread;
    }
}
