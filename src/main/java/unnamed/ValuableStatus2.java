package unnamed;

/**
 * Stored state of a valuable; the name is what the server sends in "status" and what the actions
 * table stores.
 */
public enum ValuableStatus2 {
    VALID,
    USED,
    EXPIRED;

    /**
     * Null for null or unknown text.
     */
    public static ValuableStatus2 fromString(String name) {
        for (ValuableStatus2 status : values()) {
            if (status.name().equalsIgnoreCase(name)) {
                return status;
            }
        }
        return null;
    }
}
