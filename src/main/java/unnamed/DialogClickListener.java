/*
 * Shared stateless dialog click listener; onClick only reads
 * NotificationRequestFactory.DEFAULT_CHANNEL into a local and ignores both the dialog and the
 * pressed button.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	  public static final DialogClickListener INSTANCE = new DialogClickListener();

	  @Override
	  public final void onClick(DialogInterface dialog, int which) {
	    String defaultChannel = NotificationRequestFactory.DEFAULT_CHANNEL;
	  }
}
