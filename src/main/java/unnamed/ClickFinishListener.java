/*
 * Click listener that finishes the activity of the fragment held by its FragmentDelegate, which is
 * fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickFinishListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        host.fragment.getActivity().finish();
    }

    public final FragmentDelegate host;

    public ClickFinishListener(FragmentDelegate host) {
        super();
        this.host = host;
    }
}
