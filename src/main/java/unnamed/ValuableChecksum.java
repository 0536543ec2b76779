package unnamed;

import java.util.Date;

/**
 * The listing fields of an actions row with its code, secret and price: what a row's checksum is
 * computed from.
 */
public class ValuableChecksum extends ValuableBase {
    public ValuableChecksum(ValuableStatus2 status, String name, Date date, String imageId, ValuableType type, String code) {
        super(status, name, date, imageId, type, code);
    }
}
