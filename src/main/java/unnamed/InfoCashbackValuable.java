package unnamed;

import java.util.Date;

/**
 * An information card of subtype INFO_CASHBACK, which sends a cashback request once.
 */
public class InfoCashbackValuable extends InfoValuable implements CashbackRequest {
    public boolean requestSent;

    public InfoCashbackValuable(ValuableStatus2 status, String code, String name, Date date, String image, boolean isRequestSent) {
        super(status, code, name, date, image);
        this.subtype = ValuableSubtype.INFO_CASHBACK;
        this.requestSent = isRequestSent;
    }

    @Override
    public boolean isRequestSent() {
        return requestSent;
    }
}
