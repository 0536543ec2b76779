/*
 * Abstract base for one-dimensional barcode writers that reports a default margin of 9.
 */
package unnamed;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public abstract class AbstractBarcodeType extends OneDimensionalCodeWriter {
    @Override
    public int getDefaultMargin() {
        return 9;
    }
}
