/*
 * Callback pair: a list update for a route plan id, and a removal by string.
 */
package unnamed;

import java.util.List;

public interface ListChangeListener {
   void notifyListChanged(String routePlanId, List<?> notifications);

   void notifyItemRemoved(String string);
}
