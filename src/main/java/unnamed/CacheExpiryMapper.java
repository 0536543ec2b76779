/*
 * Turns a cached mm0 entry into a we4 state: NONE when c() is false, otherwise VALID or EXPIRED
 * depending on whether its stored millisecond time falls within the last 172800000 ms.
 */
package unnamed;

import java.util.Objects;

public final class CacheExpiryMapper
        implements mt4 {

    public final oe4 owner;

    public CacheExpiryMapper(final oe4 owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(final Object o) {
        final oe4 owner = this.owner;
        final mm0 cached = (mm0) o;
        Objects.requireNonNull(owner);
        we4 state;
        // A stored time one day old exceeds now minus 172800000 and yields VALID, while one three
        // days old yields EXPIRED; if e falls back to Long.MIN_VALUE, that can never exceed the
        // cutoff and gives EXPIRED.
        if (!cached.c()) {
            state = we4.NONE;
        } else {
            Objects.requireNonNull(owner.b);
            // Stored timestamps stay valid for two days
            state = System.currentTimeMillis() - 172800000L < ((Long) cached.e(Long.valueOf(Long.MIN_VALUE))).longValue()
                    ? we4.VALID : we4.EXPIRED;
        }
        return state;
    }
}
