package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v3.base.data.domain.OfferRecyclerItem;

/**
 * Clicks on an offer card: kind 0 is the card itself, kind 1 its buy button; both hand the offer
 * to the adapter's button callback.
 */
public final class OfferItemClickListener implements View.OnClickListener {
    public final int kind;
    public final View itemView;
    public final OfferAdapter adapter;
    public final OfferRecyclerItem item;

    public OfferItemClickListener(int kind, View itemView, OfferAdapter adapter, OfferRecyclerItem item, View view) {
        this.kind = kind;
        this.itemView = itemView;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 || kind == 1) {
            adapter.onButtonClicked.invoke(item.getOffer());
        }
    }
}
