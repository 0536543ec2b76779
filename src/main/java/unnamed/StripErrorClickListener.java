/*
 * On click, asks the owning retry screen to retry if the strip error view has a listener, then
 * dismisses the view in either case.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.gui.common.view.StripErrorView;

public final class StripErrorClickListener implements View.OnClickListener {

	public final StripErrorView stripErrorView;

	public StripErrorClickListener(StripErrorView stripErrorView) {
		this.stripErrorView = stripErrorView;
	}

	@Override
	public final void onClick(View v) {
		StripErrorView.Listener listener = this.stripErrorView.listener;
		if (listener != null) {
			// Requires the listener to be a StripErrorRetryListener; a listener of any other type
			// fails this cast.
			RetryScreen outer = ((StripErrorRetryListener) listener).owner.outer;
			String tag = RetryScreen.TAG;
			outer.retry();
		}
		this.stripErrorView.dismiss();
	}
}
