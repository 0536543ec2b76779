package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The valuable downloads of this run as BaseActivity reads them: the registry's own collections,
 * which the valuable repository fills as each download finishes. itemsByCode is its itemsByKey
 * (by the code the download started with), pendingItems its items.
 */
public final class ValuableDownloadHistoryManager {
    public final Map<String, ValuableAction> itemsByCode;
    public final List<ValuableAction> pendingItems;

    private ValuableDownloadHistoryManager(ValuableActionRegistry registry) {
        itemsByCode = registry.itemsByKey;
        pendingItems = registry.items;
    }

    public static ValuableDownloadHistoryManager getInstance(Context context) {
        return new ValuableDownloadHistoryManager(ValuableActionRegistry.getInstance(context));
    }
}
