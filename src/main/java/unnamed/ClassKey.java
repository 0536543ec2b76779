/*
 * A value key that pairs a Class with a nullability flag. Two keys are equal, and hash alike,
 * exactly when both the type and the flag match; the third constructor argument takes no part in
 * either.
 */
package unnamed;

public class ClassKey {
    public final Class<?> type;
    public final boolean nullable;
    public ClassKey(Class type, boolean nullable, Marker marker) {
        this.type = type;
        this.nullable = nullable;
    }
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o instanceof ClassKey) {
            ClassKey other = (ClassKey)o;
            if (other.type.equals(this.type) && other.nullable == this.nullable) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
    @Override
    public int hashCode() {
        // Mixes the type's hash with the flag's Boolean hash, so keys that equals treats as equal
        // always get the same hash.
        return (this.type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.nullable).hashCode();
    }
}
