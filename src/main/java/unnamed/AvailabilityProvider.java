package unnamed;

/**
 * Exposes an enabled flag together with a b26 status.
 */
public interface AvailabilityProvider {

    public boolean isEnabled();

    public b26 getStatus();

}
