package unnamed;

/**
 * Stand-in for CallbackToFutureAdapter's exception, which is not public, for a completer that was
 * garbage collected before it completed its future.
 */
public final class GarbageCollectedException extends Throwable {
    public GarbageCollectedException(String message) {
        super(message);
    }
}
