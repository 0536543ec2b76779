/*
 * Abstract main-thread coroutine dispatcher that describes itself in toString. It reports
 * "Dispatchers.Main" when it is the current main dispatcher, "Dispatchers.Main.immediate" when it
 * is that dispatcher's immediate variant, and otherwise falls back to its class name and hex
 * address.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher {

   public abstract HandlerDispatcher getImmediate();

   public final String getDispatcherName() {
      CoroutineDispatcher main = MainDispatchers.dispatcher;
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      if (this == mainDispatcher) {
         return "Dispatchers.Main";
      } else {
         MainCoroutineDispatcher immediate = null;
         // Some main dispatchers throw UnsupportedOperationException from getImmediate; immediate
         // then stays null, so the check below fails and the name is null.
         try {
            immediate = mainDispatcher.getImmediate();
         } catch (UnsupportedOperationException e) {
         }
         return (this == immediate) ? "Dispatchers.Main.immediate" : null;
      }
   }

   @Override
   public String toString() {
      String presentation = getDispatcherName();
      // A null name from getDispatcherName selects the fallback, for example
      // "MyDispatcher@1a2b3c".
      return presentation != null ? presentation : getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
   }
}
