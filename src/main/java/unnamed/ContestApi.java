package unnamed;

import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Where the contest calls go, the app's base URL setting, and how their JSON is read and written.
 * A contest's details are read as the kind their "type" names; without one, as a plain contest.
 */
public final class ContestApi {
    private static final Gson PLAIN = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
    private static final Map<String, Class<? extends Contest2>> KINDS = Map.of("quiz", SingleChoiceContest.class,
            "prediction", PredictionContest.class, "questionnaire", QuestionnaireContest.class);
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd")
            .registerTypeAdapter(Contest2.class, (JsonDeserializer<Contest2>) (json, type, context) -> {
                JsonElement kind = json.getAsJsonObject().get("type");
                return PLAIN.fromJson(json, KINDS.getOrDefault(kind == null ? "" : kind.getAsString(), Contest2.class));
            }).create();

    public static String baseUrl() {
        return RetrofitClient.baseUrl();
    }
}
