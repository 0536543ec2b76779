package unnamed;

import android.view.View;

/** Confirms the venue found nearest: the scan counts for its variant and finishes. */
public final class ConfirmVenueClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;
    public final ObjectScanFragment.VariantDistance variantDistance;

    public ConfirmVenueClickListener(ObjectScanFragment fragment, ObjectScanFragment.VariantDistance variantDistance) {
        this.fragment = fragment;
        this.variantDistance = variantDistance;
    }

    @Override
    public void onClick(View v) {
        fragment.setVariant(variantDistance.variant);
        fragment.finishScan();
    }
}
