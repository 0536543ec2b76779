package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The valuable downloads of this run, newest first, by key and by valuable id.
 */
public class ValuableActionRegistry {
    public static ValuableActionRegistry instance;
    public final List<ValuableAction> items = new ArrayList<>();
    public final Map<String, ValuableAction> itemsByKey = new HashMap<>();
    public final Map<Long, ValuableAction> itemsById = new HashMap<>();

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
