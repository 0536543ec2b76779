/*
 * Binds each BeerItem of a list to a row view. BaseListAdapter is built with a fixed layout and
 * the item list and calls bindView for each position, which fills an image, a title and an
 * optional numeric badge, then attaches a click listener to a frame. The clickable flag and the
 * onItemClicked callback are kept here for that listener. The mask constructor settles its
 * defaults before delegating to the main constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cz.dalrenix.eticket.v3.base.data.domain.BeerItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeerItemAdapter extends BaseListAdapter {
	/**
	 * Fixed at construction; neither constructor changes it afterwards.
	 */
	public final boolean clickable;
	/** Told of a click on an item while the adapter is clickable. */
	public kotlin.jvm.functions.Function1<BeerItem, kotlin.Unit> onItemClicked;

	// Bit 1 of defaults selects an empty list, bit 2 makes the items clickable.
	public BeerItemAdapter(List list, boolean clickable, int defaults) {
		this((defaults & 1) != 0 ? CollectionsKt.emptyList() : list, (defaults & 2) != 0 ? true : clickable);
	}

	@Override
	public void bindView(View itemView, Object data, int position,
						 BaseListAdapter.ViewHolder viewHolder) {
		// The cast comes before the null checks, so data of any other type fails with
		// ClassCastException rather than a null-check error.
		BeerItem item = (BeerItem) data;
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		View view = itemView.findViewById(2131362265);
		Intrinsics.checkNotNullExpressionValue(view, "imageView");
		AppExtensionsKt.loadImage$default((ImageView)view, item.getImage(), null, null, null, null, true, null, 94);
		view = itemView.findViewById(2131362859);
		Intrinsics.checkNotNullExpressionValue(view, "titleTextView");
		((TextView)view).setText(item.getTitle());
		view = itemView.findViewById(2131362871);
		Intrinsics.checkNotNullExpressionValue(view, "topRightCardView");
		// Uses the platform constants VISIBLE (0) and GONE (8), so without a badge the card takes
		// no space in the row.
		view.setVisibility((item.getBadgeNumber() != null) ? 0 : 8);
		view = itemView.findViewById(2131361931);
		Intrinsics.checkNotNullExpressionValue(view, "badgeTextView");
		// The badge text comes from the same number, so 3 shows "3" and a missing number clears
		// any text left on a recycled view.
		Integer numBadge = item.getBadgeNumber();
		((TextView)view).setText((numBadge != null) ? String.valueOf(numBadge.intValue()) : null);
		FrameLayout frame = itemView.findViewById(2131362019);
		// A new listener is made on every bind, so a recycled view drops the listener of the item
		// it showed before.
		frame.setOnClickListener(new BeerItemClickListener(itemView, this, item));
	}

	public BeerItemAdapter(List<? extends BeerItem> items, boolean clickable) {
		super(2131558579, items);
		Intrinsics.checkNotNullParameter(items, "items");
		this.clickable = clickable;
	}

}
