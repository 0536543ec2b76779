/*
 * Runs one image analysis step: if the request is still open, it passes the callback a wrapped
 * image carrying the tag bundle, the timestamp and the request's relative rotation, then resolves
 * the completer with null. If the request is closed, it fails the completer with a cancellation
 * instead.
 */
package unnamed;

import androidx.core.os.OperationCanceledException;

public final class AnalysisRunnable implements Runnable {
    public final ImageRequest2 request;
    public final ImageContext imageProxy;
    public final ImageAnalysis.Callback callback;
    public final FutureCompleter completer;

    public AnalysisRunnable(ImageRequest2 imageRequest, ImageContext imageContext, ImageAnalysis.Callback callback, FutureCompleter futureCompleter) {
        this.request = imageRequest;
        this.imageProxy = imageContext;
        this.callback = callback;
        this.completer = futureCompleter;
    }

    @Override
    public final void run() {
        ImageRequest2 imageRequest = this.request;
        ImageContext imageProxy = this.imageProxy;
        ImageAnalysis.Callback callback = this.callback;
        FutureCompleter completer = this.completer;
        // The closed check happens when the runnable runs, so a request closed after this runnable
        // was queued still ends as cancelled, and the future is resolved only after analyze
        // returns.
        if (!imageRequest.isClosed()) {
            ImageInfoSnapshot imageAnalysisInfo = new ImageInfoSnapshot(imageProxy.getImageInfo().getTagBundle(), imageProxy.getImageInfo().getTimestamp(), imageRequest.relativeRotation);
            callback.analyze(new WrappedImageProxy(imageProxy, null, imageAnalysisInfo));
            completer.set(null);
            return;
        }
        completer.setException(new OperationCanceledException("Closed before analysis"));
    }
}
