package unnamed;

/**
 * Stands in for an inlined kotlin-reflect result holder (no served class matches): the kinds of
 * item a lookup yields; ValueCastFunction keeps only the Value ones.
 */
public final class Results {
    private Results() {
    }

    public interface Item {
    }
}
