package unnamed;

import android.graphics.Bitmap;

/**
 * EventListener with no behaviour. Each hook only passes its non-null arguments to Intrinsics.e,
 * each together with its own parameter name. Keep those strings in step when a parameter is
 * renamed. Hooks a, c, i, l and m take only the request.
 */
public final class NoOpRequestListener implements EventListener {

   public void a(ImageRequest request) {
      Intrinsics.e(request, "request");
   }

   public void b(ImageRequest request, ImageResult.Metadata metadata) {
      Intrinsics.e(request, "request");
      Intrinsics.e(metadata, "metadata");
   }

   public void c(ImageRequest request) {
      Intrinsics.e(request, "request");
   }

   public void d(ImageRequest request, Throwable throwable) {
      Intrinsics.e(request, "request");
      Intrinsics.e(throwable, "throwable");
   }

   /**
    * e and o take a Bitmap, while f and j take any Object.
    */
   public void e(ImageRequest request, Bitmap output) {
      Intrinsics.e(request, "request");
      Intrinsics.e(output, "output");
   }

   public void f(ImageRequest request, Object output) {
      Intrinsics.e(request, "request");
      Intrinsics.e(output, "output");
   }

   public void g(ImageRequest request, Decoder decoder, Options options) {
      Intrinsics.e(request, "request");
      Intrinsics.e(decoder, "decoder");
      Intrinsics.e(options, "options");
   }

   public void h(ImageRequest request, Fetcher<?> fetcher, Options options) {
      Intrinsics.e(request, "request");
      Intrinsics.e(fetcher, "fetcher");
      Intrinsics.e(options, "options");
   }

   public void i(ImageRequest request) {
      Intrinsics.e(request, "request");
   }

   public void j(ImageRequest request, Object input) {
      Intrinsics.e(request, "request");
      Intrinsics.e(input, "input");
   }

   /**
    * k and n receive the same arguments as g and h, plus a result.
    */
   public void k(ImageRequest request, Decoder decoder, Options options, DecodeResult result) {
      Intrinsics.e(request, "request");
      Intrinsics.e(decoder, "decoder");
      Intrinsics.e(options, "options");
      Intrinsics.e(result, "result");
   }

   public void l(ImageRequest request) {
      Intrinsics.e(request, "request");
   }

   public void m(ImageRequest request) {
      Intrinsics.e(request, "request");
   }

   public void n(ImageRequest request, Fetcher<?> fetcher, Options options, FetchResult result) {
      Intrinsics.e(request, "request");
      Intrinsics.e(fetcher, "fetcher");
      Intrinsics.e(options, "options");
      Intrinsics.e(result, "result");
   }

   public void o(ImageRequest request, Bitmap input) {
      Intrinsics.e(request, "request");
      Intrinsics.e(input, "input");
   }

   public void p(ImageRequest request, Size size) {
      Intrinsics.e(request, "request");
      Intrinsics.e(size, "size");
   }
}
