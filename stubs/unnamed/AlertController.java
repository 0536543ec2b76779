package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertController, which is not public: the dialog it controls and, in
 * its params b, the list item click listener and whether a click keeps the dialog open.
 */
public class AlertController {
    public DialogInterface b;

    public static class b {
        public DialogInterface.OnClickListener s;
        public boolean w;
    }
}
