package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the successful JSON reply of a request.
 */
public abstract class PayloadBuilder {

    public abstract void handleResponse(JSONObject response) throws JSONException;
}
