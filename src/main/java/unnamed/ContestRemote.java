/*
 * Wraps one blocking OkHttp call in a Single that runs on the io scheduler once subscribed; a
 * successful body is parsed into a ContestPage with ContestApi's Gson.
 */
package unnamed;

import cz.dalrenix.eticket.v2.common.remote.exception.ServerException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the contest page from the API server, at the app's base URL setting.
 */
public final class ContestRemote {
    public final OkHttpClient client;

    public ContestRemote(OkHttpClient client) {
        this.client = client;
    }

    public Single<ContestPage> getContests() {
        return Single.fromCallable(() -> {
            Request request = new Request.Builder().url(ContestApi.baseUrl() + "v2/contests").build();
            // try-with-resources closes the response, and with it the body, on both the success
            // and error paths.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // Any non-2xx status becomes a ServerException carrying the status message and
                    // the code as a string, such as "404"; the Single then signals it as an error.
                    throw new ServerException(null, response.message(), String.valueOf(response.code()), null);
                }
                return ContestApi.GSON.fromJson(response.body().string(), ContestPage.class);
            }
        }).subscribeOn(Schedulers.io());
    }
}
