package unnamed;

/** Stand-in for the library-internal subscription that TaskFuture cancels (origin unclear). */
public interface CreditUpdateSubscription {
    void cancel();
}
