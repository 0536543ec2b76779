/*
 * A click listener that ignores the clicked view and calls performAction on the ActionHost it was
 * given at construction.
 */
package unnamed;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {

	public final ActionHost target;

	public ForwardingClickListener(ActionHost target) {
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		ActionHost container = this.target;
		container.performAction();
	}
}
