package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Counts a latch down when an image caching ends, whether it succeeded or failed; waiters then
 * check the cache themselves.
 */
public class LatchCallback implements ImageCache.CacheCallback {
    public final ImageCache cache;
    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch latch) {
        this(null, latch);
    }

    public LatchCallback(ImageCache cache, CountDownLatch latch) {
        this.cache = cache;
        this.latch = latch;
    }

    public void countDown() {
        latch.countDown();
    }

    @Override
    public void onSuccess() {
        latch.countDown();
    }

    @Override
    public void onError() {
        latch.countDown();
    }
}
