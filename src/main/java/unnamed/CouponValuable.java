/*
 * Sets type COUPON and passes false as the superclass's sixth argument, then stores the caller's
 * canReturn on the field.
 */
package unnamed;

import java.util.Date;

/**
 * A discount coupon.
 */
public class CouponValuable extends Valuable {

    public CouponValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image) {
        super(ValuableType.COUPON, status, code, name, date, false, image);
        this.canReturn = canReturn;
    }
}
