/*
 * Fetches images from okhttp HttpUrl data by way of Coil's HttpFetcher, which issues requests
 * through the given Call.Factory. The cache key is the URL's string form, and the URL passes
 * through unchanged as the request target. Both overrides reject null input through Kotlin
 * Intrinsics checks.
 */
package unnamed;

import coil.fetch.HttpFetcher;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.HttpUrl;

public final class HttpUrlConverter extends HttpFetcher<HttpUrl> {

    public HttpUrlConverter(Call.Factory callFactory) {
        super(callFactory);
        Intrinsics.checkNotNullParameter(callFactory, "callFactory");
    }


    @Override
    public String key(HttpUrl o) {
        HttpUrl data = (HttpUrl) o;
        Intrinsics.checkNotNullParameter(data, "data");
        String url = data.toString();
        Intrinsics.checkNotNullExpressionValue(url, "data.toString()");
        return url;
    }

    @Override
    public HttpUrl toHttpUrl(HttpUrl o) {
        HttpUrl $this$toHttpUrl = (HttpUrl) o;
        Intrinsics.checkNotNullParameter($this$toHttpUrl, "$this$toHttpUrl");
        return $this$toHttpUrl;
    }
}
