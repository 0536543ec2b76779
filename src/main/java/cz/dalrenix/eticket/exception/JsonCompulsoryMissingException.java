/*
 * A JSONException subtype with a message, so handlers of JSON parse failures also catch it.
 */
package cz.dalrenix.eticket.exception;

import org.json.JSONException;

public class JsonCompulsoryMissingException extends JSONException {
    public JsonCompulsoryMissingException(String message) {
        super(message);
    }
}
