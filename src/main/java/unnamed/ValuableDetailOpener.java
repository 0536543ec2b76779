/*
 * Kotlin lambda that opens the detail screen for a tapped valuable list item. Gifted items start
 * GiftedValuableDetailActivity from the fragment's activity, with the id as a long extra; other
 * items start ValuableDetailActivity through the fragment, with the id under a different key.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailActivity;
import cz.dalrenix.eticket.v3.ui.valuables.gift.detail.GiftedValuableDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValuableDetailOpener extends Lambda implements Function1 {
    public final ValuablesFragment $fragment;

    public ValuableDetailOpener(ValuablesFragment valuablesFragment) {
        super(1);
        this.$fragment = valuablesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ValuableListItem valuableListItem = (ValuableListItem) obj;
        Intrinsics.checkNotNullParameter(valuableListItem, "it");
        Fragment fragment = this.$fragment;
        Intrinsics.checkNotNullParameter(valuableListItem, "valuable");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A gifted item with a null id opens nothing, and the lambda still returns Unit.
        if (valuableListItem.isGifted) {
            Number number = valuableListItem.id;
            if (number != null) {
                long longValue = number.longValue();
                // requireActivity throws if the fragment is not attached to an activity.
                Activity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
                Intrinsics.checkNotNullParameter(activity, "activity");
                GiftedValuableDetailActivity.launchedExternally = false;
                Intent intent = new Intent(activity, GiftedValuableDetailActivity.class);
                intent.putExtra("argGiftedValuableId", longValue);
                activity.startActivity(intent);
            }
        } else {
            // Unlike the gifted branch, this branch puts the id into the extra even when it is
            // null.
            Intent intent2 = new Intent(fragment.getActivity(), ValuableDetailActivity.class);
            intent2.putExtra("cz.dalrenix.eticket.gui.activity.VALUABLE_ID", valuableListItem.id);
            fragment.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
