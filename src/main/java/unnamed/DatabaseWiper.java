package unnamed;

import android.content.Context;

/**
 * Removes the valuables database.
 */
public final class DatabaseWiper {
    public void wipe(Context context) {
        context.deleteDatabase("coolticket.db");
    }
}
