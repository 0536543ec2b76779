/*
 * Writes a warning with the valuable's code and the error's text; the error is only logged, not
 * rethrown.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed fence update of a valuable.
 */
public final class GeofenceErrorConsumer implements Consumer<Throwable> {
    public final Valuable valuable;

    public GeofenceErrorConsumer(Valuable valuable) {
        this.valuable = valuable;
    }

    @Override
    public void accept(Throwable error) {
        Log2.warning("Cannot update fences of valuable " + valuable.code + ": " + error);
    }
}
