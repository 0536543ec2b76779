package unnamed;

import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Where the contest calls go, the app's base URL setting, and how their JSON is read and written.
 */
public final class ContestApi {
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();

    public static String baseUrl() {
        return RetrofitClient.baseUrl();
    }
}
