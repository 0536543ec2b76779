package unnamed;

/**
 * Fixes pz0's type parameter to String and passes both strings to its constructor unchanged.
 */
public final class StringPairValue extends pz0<String> {
    public StringPairValue(String str, String str2) {
        super(str, str2);
    }
}
