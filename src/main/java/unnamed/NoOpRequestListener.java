/*
 * Event listener for image requests whose handlers do nothing beyond checking their arguments.
 * Each method passes every parameter to Intrinsics.checkNotNullParameter, which throws when one is
 * null and names it. Installed as a listener, it therefore leaves requests unaffected unless a
 * callback arrives with a null argument.
 */
package unnamed;

import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.decode.Options;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.size.Size;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class NoOpRequestListener implements coil.EventListener {

   public void onCancel(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
   }

   /**
    * The arguments are checked in order, so when both are null the exception names request.
    */
   public void onSuccess(ImageRequest request, ImageResult.Metadata metadata) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(metadata, "metadata");
   }

   public void onStart(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
   }

   /**
    * The throwable is checked as well, so reporting an error with a null cause fails instead of
    * being silently accepted.
    */
   public void onError(ImageRequest request, Throwable throwable) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
   }

   /**
    * The bitmap is only null-checked; it is not read or stored.
    */
   public void transformEnd(ImageRequest request, Bitmap output) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(output, "output");
   }

   /**
    * output is typed Object yet must still be non-null; the mapped value itself is never
    * inspected.
    */
   public void mapEnd(ImageRequest request, Object output) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(output, "output");
   }

   public void decodeStart(ImageRequest request, Decoder decoder, Options options) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(options, "options");
   }

   /**
    * The fetcher may have any type argument and is only null-checked.
    */
   public void fetchStart(ImageRequest request, Fetcher<?> fetcher, Options options) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(options, "options");
   }

   public void resolveSizeStart(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
   }

   public void mapStart(ImageRequest request, Object input) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(input, "input");
   }

   /**
    * Four checks run in parameter order; the first null among request, decoder, options and result
    * is the one reported.
    */
   public void decodeEnd(ImageRequest request, Decoder decoder, Options options, DecodeResult result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(result, "result");
   }

   public void transitionEnd(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
   }

   public void transitionStart(ImageRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
   }

   /**
    * Same four-step order as decodeEnd, with fetcher in place of decoder.
    */
   public void fetchEnd(ImageRequest request, Fetcher<?> fetcher, Options options, FetchResult result) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(fetcher, "fetcher");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(result, "result");
   }

   public void transformStart(ImageRequest request, Bitmap input) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(input, "input");
   }

   /**
    * The resolved size is checked but not used.
    */
   public void resolveSizeEnd(ImageRequest request, Size size) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(size, "size");
   }
}
