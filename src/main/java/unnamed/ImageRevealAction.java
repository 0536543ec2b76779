/*
 * Shows the image view if one is attached, posts the callback to the host wrapped in a
 * ShowImageRunnable, then clears the busy flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;

public final class ImageRevealAction extends Lambda implements Function0 {
   public final ImageState state;
   public final Function0 callback;

   public ImageRevealAction(ImageState state, Function0 callback) {
      super(0);
      this.state = state;
      this.callback = callback;
   }

   public Object invoke() {
      ImageState state = this.state;
      Function0 callback = this.callback;
      ImageView imageView = state.imageView;
      if(imageView != null) {
         // 0 is View.VISIBLE; a missing view skips only this step, and the callback is still
         // posted.
         imageView.setVisibility(0);
      }

      state.host.post(new ShowImageRunnable(callback));
      state.busy = false;
      return Unit.INSTANCE;
   }
}
