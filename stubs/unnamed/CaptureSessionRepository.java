package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for CameraX's inlined Camera2 capture-session repository (camera-camera2 is not
 * served): the sessions being opened and those open, guarded by one lock.
 */
public class CaptureSessionRepository {
    public final Object lock = new Object();
    public final Set<CaptureSessionImpl> pendingSessions = new LinkedHashSet<>();
    public final Set<CaptureSessionImpl> activeSessions = new LinkedHashSet<>();
}
