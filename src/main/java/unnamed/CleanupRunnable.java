/*
 * Drops a session from both the pending and active lists of its repository under the repository
 * lock, then reports the close to the session's state callback with the wrapper.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final CaptureSessionImpl session;
    public final CaptureSessionWrapper claimCoordinator;

    public CleanupRunnable(CaptureSessionImpl session, CaptureSessionWrapper claimCoordinator) {
        this.session = session;
        this.claimCoordinator = claimCoordinator;
    }

    @Override
    public final void run() {
        CaptureSessionImpl session = this.session;
        CaptureSessionWrapper claimCoordinator = this.claimCoordinator;
        CaptureSessionRepository repository = session.repository;
        Object obj = repository.lock;
        synchronized (obj) {
            repository.pendingSessions.remove(session);
            repository.activeSessions.remove(session);
        }
        // This runs after the synchronized block, so the callback's code runs without holding the
        // repository lock.
        session.stateCallback.onClosed(claimCoordinator);
    }
}
