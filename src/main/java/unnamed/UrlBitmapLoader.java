/*
 * Turns a URL into a Single of an Optional bitmap. Subscribing loads the image through Picasso's
 * blocking get, so it must run off the main thread, and a load error fails the Single.
 */
package unnamed;

import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;

import java.util.Optional;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** Loads the image at a URL as a bitmap; no URL gives none. */
public final class UrlBitmapLoader implements SingleOnSubscribe<Optional<Bitmap>> {
    public final ObjectScanFragment fragment;
    public final String url;

    public UrlBitmapLoader(ObjectScanFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void subscribe(SingleEmitter<Optional<Bitmap>> emitter) throws Exception {
        // A null URL gives an empty Optional rather than an error.
        if (url == null) {
            emitter.onSuccess(Optional.empty());
            return;
        }
        emitter.onSuccess(Optional.ofNullable(Picasso.get().load(url).get()));
    }
}
