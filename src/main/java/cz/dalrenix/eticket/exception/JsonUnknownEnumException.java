/*
 * A JSONException subtype with a message, caught by any handler of JSON parse failures.
 */
package cz.dalrenix.eticket.exception;

import org.json.JSONException;

public class JsonUnknownEnumException extends JSONException {
    public JsonUnknownEnumException(String message) {
        super(message);
    }
}
