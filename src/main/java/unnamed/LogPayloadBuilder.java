package unnamed;

import org.json.JSONObject;

/**
 * Takes the server's reply to a log upload: the upload succeeded.
 */
public class LogPayloadBuilder extends PayloadBuilder {
    public final ErrorLogRequest request;

    public LogPayloadBuilder(ErrorLogRequest request) {
        this.request = request;
    }

    @Override
    public void handleResponse(JSONObject response) {
        if (request.listener != null) {
            request.listener.onSuccess();
        }
    }
}
