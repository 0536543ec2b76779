package unnamed;

import android.content.Context;

import java.io.Serializable;

/**
 * A ticket order waiting for the user's confirmation: what it costs, and whether the card is to be
 * remembered. Its key names it among the orders being sent.
 */
public class Order implements Serializable {
    public final String uuid;
    public final double amount;
    public final String currency;
    public final Settings settings = new Settings();

    public Order(String uuid, double amount, String currency) {
        this.uuid = uuid;
        this.amount = amount;
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getKey(Context context) {
        return "ORDER" + uuid;
    }

    /** The user's choices for this order. */
    public static class Settings implements Serializable {
        public boolean checked;
    }
}
