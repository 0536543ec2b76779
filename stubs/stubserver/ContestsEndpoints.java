package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The contest endpoints of the server stand-in: the contest page (v2/contests: a contest, a quiz, a
 * prediction and a questionnaire, each kind named by its "type") and votes (v2/contests/{id}/vote).
 * A vote is kept; a contest once voted in is listed without its details, so it cannot be opened or
 * voted in again.
 */
final class ContestsEndpoints {

    private final Map<String, JSONObject> contests = new LinkedHashMap<>();
    private final Map<String, JSONObject> votes = new LinkedHashMap<>();

    /** Where this server serves the contests' pictures. */
    private final String images;

    private ContestsEndpoints(String images) throws JSONException {
        this.images = images;
        JSONObject contest = new JSONObject()
                .put("id", "summer-contest")
                .put("name", "Summer festival contest")
                .put("dateAdded", "2026-12-01")
                .put("dateEnd", "2099-12-31")
                .put("organizer", new JSONObject().put("name", "Festival Ltd.")
                        .put("links", new JSONArray().put(link("WEB", "https://festival.example/rules"))))
                .put("links", new JSONArray().put(link("YOUTUBE", "festivalVideo1")))
                .put("image", new JSONObject().put("id", 7).put("url", images + "summer-contest.png"))
                .put("additionalTitle", "Watch the festival trailer")
                .put("additionalText", "The trailer shows every stage")
                .put("questions", new JSONArray()
                        .put(question("q1", "Which stage do you like best?",
                                answer("a1", "Main stage", null, null), answer("a2", "Forest stage", null, null)))
                        .put(question("q2", "Who should play next year?",
                                answer("a3", "Tell us", "text", true))))
                .put("kateScripts", new JSONArray()
                        .put(script("thanks", step(1, "Thanks for your answers!", null)))
                        .put(script("error", step(1, "Your answers could not be sent.", "sad")))
                        .put(script("rate_app", step(1, "Do you like the app?", null)))
                        .put(script("finish", step(1, "Good luck in the draw!", "surprised"))));
        contests.put(contest.getString("id"), contest);
        contests.put("city-quiz", kind("city-quiz", "quiz", "City quiz",
                question("q1", "Which river flows through the city?", answer("a1", "Vltava", null, null), answer("a2", "Danube", null, null)))
                .put("title", "How well do you know the city?").put("description", "One question about the city"));
        contests.put("cup-final", kind("cup-final", "prediction", "Cup final",
                question("q1", "Who wins the final?", answer("a1", "Home team", null, null), answer("a2", "Away team", null, null))));
        contests.put("visitor-survey", kind("visitor-survey", "questionnaire", "Visitor survey",
                question("q1", "How did you hear of us?", answer("a1", "From friends", null, null), answer("a2", "Other", "text", true))));
    }

    static void install(StubServer server) {
        ContestsEndpoints endpoints;
        try {
            endpoints = new ContestsEndpoints(server.baseUrl() + "images/");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server.route("GET", "/v2/contests", call -> endpoints.page());
        server.route("POST", "/v2/contests/*", endpoints::vote);
    }

    private synchronized StubServer.Reply page() throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray items = new JSONArray();
        for (JSONObject contest : contests.values()) {
            String id = contest.getString("id");
            JSONObject entry = new JSONObject().put("id", id);
            if (!votes.containsKey(id)) {
                entry.put("details", contest);
            }
            list.put(entry);
            items.put(new JSONObject().put("contestId", id));
        }
        return StubServer.Reply.json(200, new JSONObject().put("contests", list).put("items", items));
    }

    /**
     * Takes one answer per question, each naming an answer of that question, with text where the
     * answer requires it.
     */
    private synchronized StubServer.Reply vote(StubServer.Call call) throws JSONException {
        String[] parts = call.path.split("/");
        if (parts.length != 5 || !parts[4].equals("vote")) {
            return StubServer.Reply.json(404, new JSONObject().put("error", "no route"));
        }
        JSONObject contest = contests.get(parts[3]);
        if (contest == null) {
            return StubServer.Reply.json(404, new JSONObject().put("error", "contest not found"));
        }
        if (votes.containsKey(parts[3])) {
            return StubServer.Reply.json(409, new JSONObject().put("error", "already voted"));
        }
        JSONObject vote = call.json();
        JSONArray answers = vote.optJSONArray("answers");
        JSONArray questions = contest.getJSONArray("questions");
        if (answers == null || answers.length() != questions.length()) {
            return StubServer.Reply.json(400, new JSONObject().put("error", "one answer per question"));
        }
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            JSONObject given = answers.getJSONObject(i);
            JSONObject chosen = null;
            JSONArray options = question.getJSONArray("answers");
            for (int j = 0; j < options.length(); j++) {
                if (options.getJSONObject(j).getString("id").equals(given.optString("answerId"))) {
                    chosen = options.getJSONObject(j);
                }
            }
            if (!question.getString("id").equals(given.optString("questionId")) || chosen == null
                    || (chosen.optBoolean("isTextRequired") && given.optString("text").trim().isEmpty())) {
                return StubServer.Reply.json(400, new JSONObject().put("error", "bad answer to " + question.getString("id")));
            }
        }
        votes.put(parts[3], vote);
        return StubServer.Reply.json(200, new JSONObject().put("script", "thanks").put("votes", votes.size()));
    }

    /** A contest of the kind its "type" names, with one script for the answers sent. */
    private JSONObject kind(String id, String type, String name, JSONObject question) throws JSONException {
        return new JSONObject().put("id", id).put("type", type).put("name", name)
                .put("dateAdded", "2026-12-01").put("dateEnd", "2099-12-31")
                .put("organizer", new JSONObject().put("name", "Festival Ltd.").put("links", new JSONArray()))
                .put("image", new JSONObject().put("id", 8).put("url", images + id + ".png"))
                .put("questions", new JSONArray().put(question))
                .put("kateScripts", new JSONArray().put(script("thanks", step(1, "Thanks for your answers!", null))));
    }

    private static JSONObject link(String type, String value) throws JSONException {
        return new JSONObject().put("type", type).put("value", value);
    }

    private static JSONObject question(String id, String text, JSONObject... answers) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject answer : answers) {
            list.put(answer);
        }
        return new JSONObject().put("id", id).put("text", text).put("answers", list);
    }

    private static JSONObject answer(String id, String text, String input, Boolean textRequired) throws JSONException {
        JSONObject answer = new JSONObject().put("id", id).put("text", text);
        if (input != null) {
            answer.put("input", input).put("isTextRequired", textRequired);
        }
        return answer;
    }

    private static JSONObject script(String id, JSONObject... steps) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject step : steps) {
            list.put(step);
        }
        return new JSONObject().put("id", id).put("script", list);
    }

    private static JSONObject step(int id, String text, String mood) throws JSONException {
        JSONObject step = new JSONObject().put("id", id).put("text", text);
        if (mood != null) {
            step.put("mood", mood);
        }
        return step;
    }
}
