package unnamed;

/**
 * The clock the repositories read their cache times from.
 */
public final class TimeStampProvider {
    public long now() {
        return System.currentTimeMillis();
    }
}
