package unnamed;

import java.util.Date;

/**
 * A coupon unlocked by recognising a product with its neural network.
 */
public class CouponAiValuable extends Valuable {

    public CouponAiValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image, NetworkConfig network) {
        super(ValuableType.COUPON_AI, status, code, name, date, false, image);
        this.canReturn = canReturn;
        this.neuralNetwork = network;
    }
}
