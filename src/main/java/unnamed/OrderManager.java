package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the orders of this run that were sent and not yet settled (by key), and which of them
 * are on their way right now.
 */
public final class OrderManager {
    private static OrderManager instance;

    public final Context context;
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Set<String> running = new LinkedHashSet<>();

    private OrderManager(Context context) {
        this.context = context;
    }

    public static synchronized OrderManager getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new OrderManager(appContext);
        }
        return instance;
    }

    /** The order's request is over, whatever its outcome. */
    public static void finish(OrderManager manager, Order order) {
        synchronized (manager) {
            manager.running.remove(order.getKey(manager.context));
        }
    }

    /** The server no longer takes this user's orders: none is kept. */
    public synchronized void onServerError() {
        orders.clear();
        PendingOrders.getInstance(context).clear();
    }
}
