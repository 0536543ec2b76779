package unnamed;

import android.content.Context;

/** Stand-in for an inlined Google services internal: the app-wide client of Google Play services, bound to the application context. */
public class GmsClient {
    public final Context context;

    public GmsClient(Context context) {
        this.context = context;
    }
}
