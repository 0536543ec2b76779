/*
 * Runnable that calls the owner's pending release listener and then clears it, so a second run
 * does nothing.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
   public final ReleaseController owner;

   @Override
   public final void run() {
      ReleaseController owner = this.owner;
      ReleaseHost.Listener listener = owner.pendingListener;
      if (listener != null) {
         ((PendingRelease)listener).onRelease();
         owner.pendingListener = null;
      }

   }

   public ReleaseTask(ReleaseController owner) {
	  this.owner = owner;
   }


}
