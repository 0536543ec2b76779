package unnamed;

import java.util.Date;

/**
 * Remembers when the user last touched the app.
 */
public final class InteractionTracker {
    private static InteractionTracker instance;

    public Date lastInteraction = new Date();

    public static synchronized InteractionTracker getInstance() {
        if (instance == null) {
            instance = new InteractionTracker();
        }
        return instance;
    }
}
