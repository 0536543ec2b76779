package unnamed;

/**
 * Owner kind of a row in the links table (its entity_type column).
 */
public enum LinkEntityType {
    VALUABLE(1),
    VENUE(2),
    ORGANIZER(3);

    public final int code;

    LinkEntityType(int code) {
        this.code = code;
    }
}
