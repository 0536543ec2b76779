/*
 * Delivers a camera session error later: when run, it tells the stored listener that the stored
 * session config needs its surface reset. Because both are held, the report can be posted to
 * another thread.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;

public final class SessionErrorRunnable implements Runnable {
    public final SessionConfig.ErrorListener errorListener;
    public final SessionConfig sessionConfig;

    @Override
    public final void run() {
        errorListener.onError(sessionConfig, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
    }

    public SessionErrorRunnable(SessionConfig.ErrorListener errorListener, SessionConfig sessionConfig) {
        this.errorListener = errorListener;
        this.sessionConfig = sessionConfig;
    }
}
