package unnamed;

import android.view.View;

/** Shares the result: the variant images when the valuable has them, else its link or image. */
public final class ShareClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public ShareClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.valuable.sharingContent.getVariantImages() != null && fragment.valuable.sharingContent.getLink() == null
                && fragment.valuable.sharingContent.getImage() == null) {
            fragment.shareVariantImages();
        } else {
            fragment.shareLink();
        }
    }
}
