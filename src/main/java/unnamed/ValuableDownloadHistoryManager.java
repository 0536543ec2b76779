package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The valuable downloads started in this run: by code, and those still waiting for one.
 */
public final class ValuableDownloadHistoryManager {
    private static ValuableDownloadHistoryManager instance;

    public final Map<String, ValuableAction> itemsByCode = new LinkedHashMap<>();
    public final List<ValuableAction> pendingItems = new ArrayList<>();

    public static synchronized ValuableDownloadHistoryManager getInstance(Context context) {
        if (instance == null) {
            instance = new ValuableDownloadHistoryManager();
        }
        return instance;
    }
}
