/*
 * Fills an AlertDialog.Builder with a fixed title, message and positive button, all taken from
 * string resources, and wires the button to AgeDialogButtonListener. OfferPurchaseHandler passes
 * the shared INSTANCE when a user is younger than an offer's minimum age.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgeRestrictionDialogBuilder extends Lambda<Unit> implements Function1<AlertDialog.Builder, Unit> {
    public static final AgeRestrictionDialogBuilder INSTANCE = new AgeRestrictionDialogBuilder();

    public AgeRestrictionDialogBuilder() {
        super(1);
    }

    @Override
    public Unit invoke(AlertDialog.Builder obj) {
        AlertDialog.Builder builder = obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.setTitle(2131886932);
        builder.setMessage(2131886931);
        builder.setPositiveButton(2131886358, AgeDialogButtonListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
