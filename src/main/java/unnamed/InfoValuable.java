package unnamed;

import java.util.Date;

/**
 * An information card; it cannot be returned.
 */
public class InfoValuable extends Valuable {
    public InfoValuable(ValuableStatus2 status, String code, String name, Date date, String image) {
        super(ValuableType.INFO, status, code, name, date, false, image);
    }
}
