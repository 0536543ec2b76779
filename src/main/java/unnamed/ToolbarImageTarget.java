/*
 * Image-load target that puts the beer item's image into an expanded toolbar image view. When
 * loading starts, it loads the image into the fallback view's toolbar image with default options.
 * When the resource is ready, it loads again into the target view's toolbar image and also passes
 * the delivered drawable. Clearing does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cz.dalrenix.eticket.v3.base.data.domain.BeerItem;

public final class ToolbarImageTarget implements ImageTarget {

    public final View fallbackView;
    public final View targetView;
    public final BeerItem beerItem;

    public ToolbarImageTarget(View fallbackView, View targetView, BeerItem beerItem) {
        super();
        this.fallbackView = fallbackView;
        this.targetView = targetView;
        this.beerItem = beerItem;
    }

    @Override
    public void onResourceReady(Drawable result) {
        f35.e(result, "result");
        ImageView toolbarImage = targetView.findViewById(R.id.toolbarExpandedImage);
        f35.d(toolbarImage, "toolbarExpandedImage");
        // Mask 118 differs from the 126 used in onLoadStarted only by 8, which is bit 3. So the
        // drawable, the fourth argument after the view, is used here, while the other optional
        // arguments keep their defaults.
        AppExtensionsKt.loadImage$default(toolbarImage, beerItem.getImage(), null, null, result, null, false, null, 118);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        ImageView toolbarImage = fallbackView.findViewById(R.id.toolbarExpandedImage);
        f35.d(toolbarImage, "toolbarExpandedImage");
        AppExtensionsKt.loadImage$default(toolbarImage, beerItem.getImage(), null, null, null, null, false, null, 126);
    }
}
