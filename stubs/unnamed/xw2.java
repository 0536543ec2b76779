package unnamed;

import android.content.Context;

/** Stand-in for an inlined Firebase internal: where the data collection setting of an app is kept. */
public final class xw2 {
    public final Context context;
    public final String persistenceKey;
    public final Object publisher;

    public xw2(Context context, String persistenceKey, Object publisher) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.publisher = publisher;
    }
}
