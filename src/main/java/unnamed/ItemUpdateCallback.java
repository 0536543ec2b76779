/*
 * Callback that receives a list of items together with a float progress value.
 */
package unnamed;

import java.util.List;

public interface ItemUpdateCallback {
    void updateItems(List<Item> items, float progress);
}
