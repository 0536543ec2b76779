/*
 * Builds a photo share from the loaded sharing image and passes it to the fragment's Facebook
 * share. When the image is absent, the content is still shared, just with no photo.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.Optional;

import io.reactivex.functions.Consumer;

/** Shares the loaded sharing image as a photo. */
public final class ShareImageAsPhoto implements Consumer<Optional<Bitmap>> {
    public final ObjectScanFragment fragment;

    public ShareImageAsPhoto(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Optional<Bitmap> bitmap) {
        SharePhotoContent.Builder content = new SharePhotoContent.Builder();
        // An empty Optional skips the photo.
        if (bitmap.isPresent()) {
            content.addPhoto(new SharePhoto.Builder().setBitmap(bitmap.get()).build());
        }
        // Shared in both cases.
        fragment.shareWithFacebook(content.build());
    }
}
