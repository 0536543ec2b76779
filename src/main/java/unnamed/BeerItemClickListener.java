package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v3.base.data.domain.BeerItem;

/**
 * A click on a beer item's card: a clickable adapter hands the item to its item callback.
 */
public final class BeerItemClickListener implements View.OnClickListener {
    public final View itemView;
    public final BeerItemAdapter adapter;
    public final BeerItem item;

    public BeerItemClickListener(View itemView, BeerItemAdapter adapter, BeerItem item) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickable && adapter.onItemClicked != null) {
            adapter.onItemClicked.invoke(item);
        }
    }
}
