/*
 * A cashback valuable that also stores whether its request was sent, which isRequestSent reports.
 */
package unnamed;

import java.util.Date;

/**
 * A cashback offer that sends its request once.
 */
public class CashbackValuable extends Valuable implements CashbackRequest {
    public boolean requestSent;

    @Override
    public boolean isRequestSent() {
        return requestSent;
    }

    public CashbackValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image, boolean isRequestSent) {
        // The superclass always gets false as its sixth argument, so the caller's canReturn is
        // written to the field afterwards.
        super(ValuableType.CASHBACK, status, code, name, date, false, image);
        this.canReturn = canReturn;
        this.requestSent = isRequestSent;
    }
}
