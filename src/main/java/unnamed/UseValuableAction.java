/*
 * Log record of type VALUABLE_VALIDATED whose message is a JSON object built from a code and the
 * validation method.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UseValuableAction extends LogRecord {

    public enum ValidationMethod {
        SLIDE("slide"),
        TAP("tap");

        private final String json;
        ValidationMethod(final String json) {
            this.json = json;
        }

        public String getJson() { return json; }
    }

    public UseValuableAction() {
        super(LogType.VALUABLE_VALIDATED);
    }

    public UseValuableAction(final String code, final ValidationMethod method, final boolean success) {
        super(LogType.VALUABLE_VALIDATED);
        final JSONObject json = LogRecord.createCodeJson(code);

        try {
            // Adds "validate_by" as "slide" or "tap"; if a JSONException occurs it is dropped, and
            // the message keeps the code JSON without that key.
            json.put("validate_by", method.getJson());
        } catch (JSONException ignored) { }

        message = json;
    }

}
