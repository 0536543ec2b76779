package unnamed;

/**
 * A valuable that sends a cashback request once.
 */
public interface CashbackRequest {
    boolean isRequestSent();
}
