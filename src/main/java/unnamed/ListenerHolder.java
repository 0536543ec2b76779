/*
 * Immutable holder for one Listener; Listener is an empty marker interface.
 */
package unnamed;

public class ListenerHolder {
   public final Listener listener;

   public ListenerHolder(Listener listener) {
      this.listener = listener;
   }

   public interface Listener {
   }
}
