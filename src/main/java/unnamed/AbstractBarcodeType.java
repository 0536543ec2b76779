package unnamed;

/**
 * Subclasses report 9 from e() unless they override it.
 */
public abstract class AbstractBarcodeType extends l33 {
    @Override
    public int e() {
        return 9;
    }
}
