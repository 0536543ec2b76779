/*
 * Lazily created singleton of the shopping promo DAO.
 */
package unnamed;

import android.content.Context;

/**
 * DAO over the shopping_promo_valuable table.
 */
public class ShoppingPromoDao extends BaseDao2 {
    public static ShoppingPromoDao instance;

    public ShoppingPromoDao(Context context) {
        super(context);
    }

    /**
     * Synchronized, so concurrent first calls share one instance; later calls ignore their
     * context.
     */
    public static synchronized ShoppingPromoDao getInstance(Context context) {
        if (instance == null) {
            instance = new ShoppingPromoDao(context);
        }
        return instance;
    }
}
