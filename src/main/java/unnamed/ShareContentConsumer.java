/*
 * Rx consumer that hands each emitted item to the fragment's Facebook sharing.
 */
package unnamed;

import com.facebook.share.model.ShareContent;

import io.reactivex.functions.Consumer;

public final class ShareContentConsumer implements Consumer<Object> {
    public final ObjectScanFragment fragment;

    public ShareContentConsumer(ObjectScanFragment objectScanFragment) {
        this.fragment = objectScanFragment;
    }

    @Override
    public final void accept(Object obj) {
        ObjectScanFragment objectScanFragment = this.fragment;
        // Items must be ShareContent; any other type fails this cast with a ClassCastException.
        ShareContent shareContent = (ShareContent) obj;
        String tag = ObjectScanFragment.TAG;
        objectScanFragment.shareWithFacebook(shareContent);
    }
}
