/*
 * A PRODUCT-typed valuable whose canReturn is set after the superclass constructor has run.
 */
package unnamed;

import java.util.Date;

/**
 * A product voucher.
 */
public class ProductValuable extends Valuable {

    public ProductValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image) {
        super(ValuableType.PRODUCT, status, code, name, date, false, image);
        this.canReturn = canReturn;
    }
}
