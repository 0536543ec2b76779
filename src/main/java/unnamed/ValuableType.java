package unnamed;

/**
 * Kind of a valuable; the name is what the server sends in "type" and what the actions table
 * stores.
 */
public enum ValuableType {
    TICKET,
    COUPON,
    PRODUCT,
    RESERVATION,
    SCRATCH_CARD,
    INFO,
    CASHBACK,
    COUPON_AI,
    LOYALTY_CARD;

    public boolean equalsName(String name) {
        return name != null && name().equalsIgnoreCase(name);
    }

    /**
     * Null for null or unknown text.
     */
    public static ValuableType fromString(String name) {
        for (ValuableType type : values()) {
            if (type.equalsName(name)) {
                return type;
            }
        }
        return null;
    }
}
