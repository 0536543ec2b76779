/*
 * Callback that receives one request's URL, response code, any throwable, body bytes and headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResult(String url, int responseCode, Throwable throwable, byte[] bytes, Map<String, List<String>> header);
}
