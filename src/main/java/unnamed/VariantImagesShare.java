/*
 * Combines two optional bitmaps into one Facebook photo share. It adds a photo for each bitmap
 * that is present, first then second, and tags the share with the valuable's hashtag when one is
 * set.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.Optional;

import io.reactivex.functions.BiFunction;

/** Puts both variant images that loaded into one photo share. */
public final class VariantImagesShare implements BiFunction<Optional<Bitmap>, Optional<Bitmap>, ShareContent> {
    public final ObjectScanFragment fragment;

    public VariantImagesShare(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ShareContent apply(Optional<Bitmap> first, Optional<Bitmap> second) {
        SharePhotoContent.Builder content = new SharePhotoContent.Builder();
        // Empty Optionals are skipped, so when both are absent the share has no photos.
        if (first.isPresent()) {
            content.addPhoto(new SharePhoto.Builder().setBitmap(first.get()).build());
        }
        if (second.isPresent()) {
            content.addPhoto(new SharePhoto.Builder().setBitmap(second.get()).build());
        }
        if (fragment.valuable.sharingContent.getHashtag() != null) {
            // A # is put before the stored text, so "cup" is shared as "#cup".
            content.setShareHashtag(new com.facebook.share.model.ShareHashtag.Builder()
                    .setHashtag("#" + fragment.valuable.sharingContent.getHashtag()).build());
        }
        return content.build();
    }
}
