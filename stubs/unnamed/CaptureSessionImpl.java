package unnamed;

/**
 * Stand-in for CameraX's inlined Camera2 capture session (camera-camera2 is not served): the
 * repository that lists it and the callback told when it closes.
 */
public class CaptureSessionImpl {
    public interface StateCallback {
        void onClosed(CaptureSessionWrapper session);
    }

    public final CaptureSessionRepository repository;
    public final StateCallback stateCallback;

    public CaptureSessionImpl(CaptureSessionRepository repository, StateCallback stateCallback) {
        this.repository = repository;
        this.stateCallback = stateCallback;
        synchronized (repository.lock) {
            repository.pendingSessions.add(this);
        }
    }
}
