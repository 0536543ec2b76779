package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;

public final class HttpUrlConverter extends HttpFetcher {

    public HttpUrlConverter(Call.Factory callFactory) {
        super(callFactory);
        Intrinsics.e(callFactory, "callFactory");
    }


    @Override
    public String convertToString(Object o) {
        HttpUrl data = (HttpUrl) o;
        Intrinsics.e(data, "data");
        String url = data.toString();
        Intrinsics.d(url, "data.toString()");
        return url;
    }

    @Override
    public HttpUrl convertToHttpUrl(Object o) {
        HttpUrl $this$toHttpUrl = (HttpUrl) o;
        Intrinsics.e($this$toHttpUrl, "$this$toHttpUrl");
        return $this$toHttpUrl;
    }
}
