package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Where the contest calls go, the app's base URL setting, and how their JSON is read and written.
 */
public final class ContestApi {
    public static final String BASE_URL_PROPERTY = "cz.dalrenix.eticket.apiBaseUrl";

    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
    }
}
