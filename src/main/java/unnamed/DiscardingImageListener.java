/*
 * Image-available listener that drains the reader by acquiring the latest image and closing it at
 * once, shared through one stateless INSTANCE.
 */
package unnamed;

import androidx.camera.core.impl.ImageReaderProxy;

public final class DiscardingImageListener
        implements ImageReaderProxy.OnImageAvailableListener {
    public static final DiscardingImageListener INSTANCE = new DiscardingImageListener();

    /**
     * An IllegalStateException from acquiring is swallowed, so the callback does not propagate it.
     */
    @Override
    public final void onImageAvailable(final ImageReaderProxy image) {
        final sf.f flag = sf.F;
        // Acquires the pending image and closes it right away
        try (ImageContext ignored = image.acquireLatestImage()) {
            final String message = "Discarding ImageProxy which was inadvertently acquired: " + ignored;
        } catch (IllegalStateException ex) {
        }
    }
}
