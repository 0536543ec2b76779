/*
 * Binds offers to a card layout in a RecyclerView, either as an endlessly looping carousel or as a
 * plain list. Positions map onto the real list by remainder, so one offer fills many positions
 * when looping. Binding loads the image asynchronously and sets the title, the buy button and the
 * click listeners. It also picks one of two countdown layouts depending on whether the offer is
 * available and has a countdown, and an expired countdown invokes onCountdownEnded.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.airbnb.lottie.LottieAnimationView;

import cz.dalrenix.eticket.v3.base.data.domain.Offer;
import cz.dalrenix.eticket.v3.base.data.domain.OfferRecyclerItem;
import cz.dalrenix.eticket.v3.ui.custom.CreditableButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OfferAdapter extends RecyclerBaseAdapter<OfferRecyclerItem> {

    public final Function1<Offer, Unit> onButtonClicked;
    public final Function0<Unit> onCountdownEnded;

    public OfferAdapter(Function1<? super Offer, Unit> onButtonClicked, Function0<Unit> onCountdownEnded) {
        // Items count as the same when their offers are equal, while contents are compared by
        // offer id alone.
        super(2131558573, new DiffUtil.ItemCallback<OfferRecyclerItem>() {
            @Override
            public boolean areItemsTheSame(OfferRecyclerItem offerRecyclerItem, OfferRecyclerItem offerRecyclerItem2) {
                Intrinsics.checkNotNullParameter(offerRecyclerItem, "oldItem");
                Intrinsics.checkNotNullParameter(offerRecyclerItem2, "newItem");
                return Intrinsics.areEqual(offerRecyclerItem.getOffer(), offerRecyclerItem2.getOffer());
            }

            @Override
            public boolean areContentsTheSame(OfferRecyclerItem offerRecyclerItem, OfferRecyclerItem offerRecyclerItem2) {
                Intrinsics.checkNotNullParameter(offerRecyclerItem, "oldItem");
                Intrinsics.checkNotNullParameter(offerRecyclerItem2, "newItem");
                return Intrinsics.areEqual(offerRecyclerItem.getOffer().getId(), offerRecyclerItem2.getOffer().getId());
            }
        });
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        Intrinsics.checkNotNullParameter(onCountdownEnded, "onCountdownEnded");
        // The cast narrows the accepted wildcard type to the exact type the field holds.
        this.onButtonClicked = (Function1<Offer, Unit>) onButtonClicked;
        this.onCountdownEnded = onCountdownEnded;
    }

    /** Loops (the carousel) or lists each offer once (the offers screen). */
    public boolean looping = true;

    /** The given offers as a list, looping or not; taps and countdown ends do nothing. */
    public OfferAdapter(List<Offer> offers, boolean looping) {
        // Both callbacks are no-ops, so the onCountdownEnded handed to each item below is that
        // no-op.
        this(offer -> Unit.INSTANCE, () -> Unit.INSTANCE);
        this.looping = looping;
        List<OfferRecyclerItem> items = new ArrayList<>();
        for (Offer offer : offers) {
            // Each offer is wrapped once, in list order, before submitList hands the items to the
            // base adapter.
            items.add(new OfferRecyclerItem(offer, onCountdownEnded));
        }
        submitList(items);
    }

    // Reports an endless list so the offers can be scrolled around in a loop.
    @Override
    public int getItemCount() {
        // An empty list reports 0, which also keeps getItem from dividing by a zero size. When
        // looping, Integer.MAX_VALUE positions are reported.
        return super.getItemCount() == 0 ? 0 : looping ? Integer.MAX_VALUE : super.getItemCount();
    }

    @Override
    public OfferRecyclerItem getItem(int i) {
        // The remainder maps any position back into the real list; with 3 offers, position 7 shows
        // offer 1 and position 9 shows offer 0.
        OfferRecyclerItem offerRecyclerItem = (OfferRecyclerItem) super.getItem(i % differ.getCurrentList().size());
        Intrinsics.checkNotNullExpressionValue(offerRecyclerItem, "super.getItem(position % currentList.size)");
        return offerRecyclerItem;
    }

    @Override
    public void bindItem(View view, OfferRecyclerItem offerRecyclerItem, int i, ItemViewHolder itemViewHolder) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(offerRecyclerItem, "item");
        Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
        ImageView imageView = (ImageView) view.findViewById(2131362265);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        String image = offerRecyclerItem.getOffer().getImage();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The request loads the offer's image into imageView asynchronously, through the context's
        // shared image loader.
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(image);
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
        TextView textView = (TextView) view.findViewById(2131362859);
        Intrinsics.checkNotNullExpressionValue(textView, "titleTextView");
        textView.setText(offerRecyclerItem.getOffer().getTitle());
        ((FrameLayout) view.findViewById(2131362019)).setOnClickListener(new OfferItemClickListener(0, view, this, offerRecyclerItem, view));
        // The card and this button both get an OfferItemClickListener, told apart by its first
        // argument: 0 for the card and 1 for the button.
        CreditableButton buyButton = (CreditableButton) view.findViewById(2131362011);
        String buttonTitle = offerRecyclerItem.getOffer().getButtonTitle();
        // A missing button title becomes empty text; price and currency are passed as given.
        buyButton.setTitleAndPrice(buttonTitle == null ? "" : buttonTitle, offerRecyclerItem.getOffer().getPrice(), offerRecyclerItem.getOffer().getCurrency());
        boolean isAvailable = offerRecyclerItem.getOffer().isAvailable();
        Long countdown = offerRecyclerItem.getOffer().getCountdown();
        // Without a countdown, or for an unavailable offer, the subtitle shows only when non-empty
        // and every countdown view is hidden (0 is VISIBLE, 8 is GONE). An unavailable offer that
        // has a countdown gets its large views shown again further down.
        if (countdown == null || !isAvailable) {
            TextView textView2 = (TextView) view.findViewById(2131362785);
            Intrinsics.checkNotNullExpressionValue(textView2, "subtitleTextView");
            textView2.setText(offerRecyclerItem.getOffer().getSubtitle());
            TextView textView3 = (TextView) view.findViewById(2131362785);
            Intrinsics.checkNotNullExpressionValue(textView3, "subtitleTextView");
            String subtitle = offerRecyclerItem.getOffer().getSubtitle();
            textView3.setVisibility(!(subtitle == null || subtitle.length() == 0) ? 0 : 8);
            TextView textView4 = (TextView) view.findViewById(2131362084);
            Intrinsics.checkNotNullExpressionValue(textView4, "countdownTextView");
            textView4.setVisibility(8);
            TextView textView5 = (TextView) view.findViewById(2131362392);
            Intrinsics.checkNotNullExpressionValue(textView5, "largeCountdownTextView");
            textView5.setVisibility(8);
            TextView textView6 = (TextView) view.findViewById(2131362393);
            Intrinsics.checkNotNullExpressionValue(textView6, "largeCountdownTitle");
            textView6.setVisibility(8);
        }
        Long countdown2 = offerRecyclerItem.getOffer().getCountdown();
        if (countdown2 != null) {
            long longValue = countdown2.longValue();
            // A countdown time already in the past invokes onCountdownEnded during binding, so it
            // fires again each time this item is rebound.
            if (longValue - System.currentTimeMillis() < 0) {
                this.onCountdownEnded.invoke();
            }
            // The text is chosen from four string resources by two flags: whether the offer is
            // available and whether it is a contest.
            String string = view.getContext().getString(isAvailable ? offerRecyclerItem.getOffer().isContest() ? 2131886924 : 2131886923 : offerRecyclerItem.getOffer().isContest() ? 2131886922 : 2131886921);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…nvalid\n                })");
            // Available offers show the text as the subtitle beside the small countdown.
            // Unavailable ones show it as the large title above the large countdown.
            if (isAvailable) {
                TextView textView7 = (TextView) view.findViewById(2131362785);
                Intrinsics.checkNotNullExpressionValue(textView7, "subtitleTextView");
                textView7.setText(string);
                TextView textView8 = (TextView) view.findViewById(2131362785);
                Intrinsics.checkNotNullExpressionValue(textView8, "subtitleTextView");
                textView8.setVisibility(0);
                TextView textView9 = (TextView) view.findViewById(2131362084);
                Intrinsics.checkNotNullExpressionValue(textView9, "countdownTextView");
                textView9.setVisibility(0);
                TextView textView10 = (TextView) view.findViewById(2131362392);
                Intrinsics.checkNotNullExpressionValue(textView10, "largeCountdownTextView");
                textView10.setVisibility(8);
                TextView textView11 = (TextView) view.findViewById(2131362393);
                Intrinsics.checkNotNullExpressionValue(textView11, "largeCountdownTitle");
                textView11.setVisibility(8);
            } else {
                TextView textView12 = (TextView) view.findViewById(2131362393);
                Intrinsics.checkNotNullExpressionValue(textView12, "largeCountdownTitle");
                textView12.setText(string);
                TextView textView13 = (TextView) view.findViewById(2131362084);
                Intrinsics.checkNotNullExpressionValue(textView13, "countdownTextView");
                textView13.setVisibility(8);
                TextView textView14 = (TextView) view.findViewById(2131362392);
                Intrinsics.checkNotNullExpressionValue(textView14, "largeCountdownTextView");
                textView14.setVisibility(0);
                TextView textView15 = (TextView) view.findViewById(2131362393);
                Intrinsics.checkNotNullExpressionValue(textView15, "largeCountdownTitle");
                textView15.setVisibility(0);
            }
        }
        ((CreditableButton) view.findViewById(2131362011)).setOnClickListener(new OfferItemClickListener(1, view, this, offerRecyclerItem, view));
        CreditableButton creditableButton = (CreditableButton) view.findViewById(2131362011);
        Intrinsics.checkNotNullExpressionValue(creditableButton, "buyButton");
        // The buy button is visible only for available offers, though its listener is set either
        // way.
        creditableButton.setVisibility(isAvailable ? 0 : 8);
        ((LottieAnimationView) view.findViewById(2131362647)).post(new OfferAdapter$bindItem$4(view, this, offerRecyclerItem, view));
    }

    @Override
    public BindableViewHolder<OfferRecyclerItem> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558573, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "view.layoutParams");
        // Each card is as wide as the RecyclerView, so one card fills the visible width.
        layoutParams.width = viewGroup.getWidth();
        inflate.setLayoutParams(layoutParams);
        return new ItemViewHolder(inflate);
    }
}
