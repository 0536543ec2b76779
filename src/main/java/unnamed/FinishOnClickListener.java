/*
 * Click listener that closes the screen by finishing the Activity hosting the given
 * ObjectScanFragment, looked up at click time.
 */
package unnamed;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.fragment.getActivity().finish();
    }

    public FinishOnClickListener(ObjectScanFragment objectScanFragment) {
        this.fragment = objectScanFragment;
    }
}
