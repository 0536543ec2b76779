/*
 * Click listener that runs ObjectScanActions.perform with argument 1 on the held fragment,
 * ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ValuableClickListener2 implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public ValuableClickListener2(ObjectScanFragment objectScanFragment) {
        this.fragment = objectScanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObjectScanFragment objectScanFragment = this.fragment;
        // A null fragment fails here with a NullPointerException before the action runs.
        Objects.requireNonNull(objectScanFragment);
        ObjectScanActions.perform(objectScanFragment, 1);
    }
}
