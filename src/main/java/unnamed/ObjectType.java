package unnamed;

/**
 * What an object found by the scan means: the product that unlocks the valuable (POSITIVE), one
 * that must not be scanned (NEGATIVE), or one that only prompts a hint (NEUTRAL).
 */
public enum ObjectType {
    POSITIVE,
    NEGATIVE,
    NEUTRAL;

    /** A label's type by its name in the labels file; an unknown name is NEUTRAL. */
    public static ObjectType fromName(String name) {
        for (ObjectType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return NEUTRAL;
    }
}
