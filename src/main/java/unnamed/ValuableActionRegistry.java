package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The valuable downloads of this run, newest first, by key and by valuable id. Downloads finish on
 * background threads while the open screen reads them on the main thread.
 */
public class ValuableActionRegistry {
    public static ValuableActionRegistry instance;
    public final List<ValuableAction> items = new CopyOnWriteArrayList<>();
    public final Map<String, ValuableAction> itemsByKey = new ConcurrentHashMap<>();
    public final Map<Long, ValuableAction> itemsById = new ConcurrentHashMap<>();

    public static synchronized ValuableActionRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ValuableActionRegistry();
        }
        return instance;
    }

    public ValuableAction getByValuableId(long valuableId) {
        return itemsById.get(valuableId);
    }
}
