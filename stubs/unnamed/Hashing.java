package unnamed;

/**
 * Stand-in for an inlined library hash helper that StringHelper.hashWithOffset calls: the
 * string's hash code plus the running hash, null counting as 0.
 */
public final class Hashing {
    public static int hash(String value, int h) {
        return (value == null ? 0 : value.hashCode()) + h;
    }
}
