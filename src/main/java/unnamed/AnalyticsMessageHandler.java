/*
 * Routes analytics messages to one of two receivers. A message must carry a "name" string, and a
 * missing "params" bundle is replaced by an empty one. Params whose "_o" entry equals "clx" go to
 * the primary receiver; everything else goes to the secondary one.
 */
package unnamed;

import android.os.Bundle;

public class AnalyticsMessageHandler implements AnalyticsEvents.MessageListener
{
    public EventReceiver primaryListener;
    public EventReceiver secondaryListener;
    
    @Override
    public void onMessage(final int n, final Bundle bundle) {
        final Logger logger = Logger.DEFAULT;
        final String message = "Received Analytics message: " + n + " " + bundle;
        logger.isLoggable(3);
        final String string = bundle.getString("name");
        // A message without a name is dropped, and neither receiver is called.
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        EventReceiver receiver;
        if ("clx".equals(bundle2.getString("_o"))) {
            receiver = this.primaryListener;
        }
        else {
            receiver = this.secondaryListener;
        }
        // Either receiver may be unset, and the event is then dropped.
        if (receiver != null) {
            receiver.onEvent(string, bundle2);
        }
    }
}
