/*
 * Checks under Robolectric that a ValuableDetailAdapter.ScratchCardRow built from an inflated
 * scratch-card row layout holds the exact view instances found by id in that layout. Its root
 * container must be the inflated view itself.
 */
package cz.dalrenix.eticket;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailAdapter;

@RunWith(RobolectricTestRunner.class)
public class ButterKnifeRowTest {

    @Test
    public void scratchCardRowGetsItsViewsFromItsViewBinding() {
        // The app theme is applied so that theme attributes in the layout resolve during
        // inflation; the null parent leaves the view unattached.
        View view = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.item_valuable_detail_scratch_card_row, null);
        ValuableDetailAdapter.ScratchCardRow row = new ValuableDetailAdapter.ScratchCardRow(view);

        assertSame(view.findViewById(R.id.card_switcher), row.mSwitcher);
        assertSame(view.findViewById(R.id.scratch_button), row.mButton);
        assertSame(view.findViewById(R.id.scratch_card_prize_container), row.mPrizeContainer);
        assertSame(view, row.mRootContainer);
    }
}
