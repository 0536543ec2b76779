/*
 * Reports every response of a DataRequest as a success through the callback taken from the request
 * at construction; neither the JSON array nor the parsed items are passed on.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;

public class DataResponseHandler extends ResponseHandlerBase {
    public DataRequest.Callback callback;

    public DataResponseHandler(DataRequest request) {
        super(request);
        callback = request.callback;
    }

    @Override
    public void onResponse(JSONArray responseObject, List<JsonItem> items) {
        callback.onSuccess();
    }
}
