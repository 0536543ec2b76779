package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's SessionConfig (camera-core is not served): the configuration of a capture
 * session, with the listener told when the session fails and the errors it can report.
 */
public final class SessionConfig {

    public enum SessionError {
        SESSION_ERROR_SURFACE_NEEDS_RESET,
        SESSION_ERROR_UNKNOWN
    }

    public interface ErrorListener {
        void onError(SessionConfig sessionConfig, SessionError error);
    }
}
