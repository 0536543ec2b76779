/*
 * Immutable holder of an alert's string resource ids and button listeners; the constructor only
 * copies its six arguments.
 */
package unnamed;

import android.content.DialogInterface;

/** An alert's title and message, and its positive and negative buttons (text and action), all string resources. */
public final class AlertDialogConfig {
    public final int title;
    public final int message;
    /**
     * Boxed, unlike title and message, so either button's text may be null.
     */
    public final Integer positiveText;
    public final DialogInterface.OnClickListener positiveAction;
    public final Integer negativeText;
    public final DialogInterface.OnClickListener negativeAction;

    public AlertDialogConfig(int title, int message, Integer positiveText, DialogInterface.OnClickListener positiveAction,
                             Integer negativeText, DialogInterface.OnClickListener negativeAction) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.positiveAction = positiveAction;
        this.negativeText = negativeText;
        this.negativeAction = negativeAction;
    }
}
