package unnamed;

import android.os.Bundle;

/** Stand-in for an inlined Crashlytics internal: receives an analytics event. */
public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
