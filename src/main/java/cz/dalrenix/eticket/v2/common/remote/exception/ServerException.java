/*
 * Request failure carrying what the server sent back: a title, a message, a code and a Bundle of
 * extras. All four are stored exactly as given, nulls included.
 */
package cz.dalrenix.eticket.v2.common.remote.exception;

import android.os.Bundle;

public class ServerException extends RequestException {

    public final String title;
    public final String message;
    public final String code;
    public final Bundle extras;

    public ServerException(String title, String message,
                           String code, Bundle extras) {
        this.title = title;
        this.message = message;
        this.code = code;
        this.extras = extras;
    }
}
