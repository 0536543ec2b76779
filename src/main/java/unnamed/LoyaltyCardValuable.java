package unnamed;

import java.util.Date;

/**
 * A loyalty card collecting stamps, scanned with its neural network.
 */
public class LoyaltyCardValuable extends Valuable {
    public final LoyaltyCard loyaltyCard;

    public LoyaltyCardValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image, NetworkConfig network, LoyaltyCard loyaltyCard) {
        super(ValuableType.LOYALTY_CARD, status, code, name, date, false, image);
        this.canReturn = canReturn;
        this.neuralNetwork = network;
        this.loyaltyCard = loyaltyCard;
    }
}
