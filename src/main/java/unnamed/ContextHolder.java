/*
 * Keeps the application context of whatever context it is given, and throws NullPointerException
 * if that is null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextHolder {

    public final Context appContext;

    public ContextHolder(Context context) {
        Context application = context.getApplicationContext();
        Objects.requireNonNull(application, "null reference");
        appContext = application;
    }
}
