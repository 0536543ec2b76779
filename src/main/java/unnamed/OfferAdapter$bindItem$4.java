package unnamed;

import android.view.View;
import android.widget.TextView;

import cz.dalrenix.eticket.v3.base.data.domain.OfferRecyclerItem;

/**
 * Runs the countdown of an offer card once it is laid out: writes the time left into the small or
 * the large countdown text each second, until the offer's end has passed or the card shows
 * another offer.
 */
public final class OfferAdapter$bindItem$4 implements Runnable {
    public final View itemView;
    public final OfferAdapter adapter;
    public final OfferRecyclerItem item;

    public OfferAdapter$bindItem$4(View itemView, OfferAdapter adapter, OfferRecyclerItem item, View view) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.item = item;
        // The newest countdown of a card owns it; an older one stops at its next tick.
        itemView.setTag(2131362084, this);
    }

    @Override
    public void run() {
        Long countdown = item.getOffer().getCountdown();
        if (countdown == null || itemView.getTag(2131362084) != this) {
            return;
        }
        String left = DateTimeFormatter.instance.formatDuration(countdown.longValue());
        ((TextView) itemView.findViewById(2131362084)).setText(left);
        ((TextView) itemView.findViewById(2131362392)).setText(left);
        if (DateTimeFormatter.instance.millisUntil(countdown.longValue()) > 0) {
            itemView.postDelayed(this, 1000L);
        } else {
            adapter.onCountdownEnded.invoke();
        }
    }
}
