package unnamed;

/**
 * What the server asks the app to do, as sent in a "response_action" broadcast.
 */
public enum ResponseAction {
    UPDATE_AVAILABLE("update_available"),
    ACCOUNT_BLOCKED("account_blocked"),
    LOGIN_REQUIRED("login_required");

    public final String json;

    ResponseAction(String json) {
        this.json = json;
    }

    public static ResponseAction fromJson(String value) {
        for (ResponseAction action : values()) {
            if (action.json.equals(value)) {
                return action;
            }
        }
        return null;
    }
}
