package unnamed;

/**
 * A tip the user can give with a valuable: its id and amount in a currency.
 */
public class ValuableTip {
    public final int id;
    public final float amount;
    public final String currency;

    public ValuableTip(int id, float amount, String currency) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
    }
}
