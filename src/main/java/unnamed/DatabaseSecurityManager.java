package unnamed;

/**
 * Keeps the stored valuables' checksum apart from the database and checks the database against it.
 */
public interface DatabaseSecurityManager {
    void verifyIntegrity();

    void storeDeviceId();

    void clearStoredId();
}
