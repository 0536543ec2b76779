package unnamed;

import java.util.Date;

/**
 * A ticket for an event, shown with its seat.
 */
public class TicketValuable extends Valuable {

    public TicketValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image) {
        super(ValuableType.TICKET, status, code, name, date, false, image);
        this.canReturn = canReturn;
    }
}
