/*
 * Click listener that opens the location screen through ValuableDetailAdapter.openLocationScreen,
 * passing the row's this$0$ value and ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailAdapter;

public final class ValuableDetailClickListener implements View.OnClickListener {
    public final ValuableDetailAdapter.CashbackStatusRow row;

    public ValuableDetailClickListener(ValuableDetailAdapter.CashbackStatusRow cashbackStatusRow) {
        this.row = cashbackStatusRow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValuableDetailAdapter.openLocationScreen(this.row.this$0$);
    }
}
