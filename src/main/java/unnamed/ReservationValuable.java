package unnamed;

import java.util.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * A reservation of shopping items, each item a valuable of its own.
 */
public class ReservationValuable extends Valuable {
    public final String shoppingItemId;
    public final String reservationId;
    /**
     * The reserved items, each stored as a valuable whose parent is this one.
     */
    public List<Valuable> items = new ArrayList<>();

    public ReservationValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image, String shoppingItemId, String reservationId) {
        super(ValuableType.RESERVATION, status, code, name, date, false, image);
        this.canReturn = canReturn;
        this.shoppingItemId = shoppingItemId;
        this.reservationId = reservationId;
    }
}
