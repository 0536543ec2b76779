package unnamed;

import java.util.UUID;

/**
 * The analytics session: one id for the run of the app's process, made on first use.
 */
public final class SessionManager {
    public static final SessionManager instance = new SessionManager();

    private String sessionId;

    public synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }
}
