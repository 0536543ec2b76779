package unnamed;

/** Stand-in for CameraX's inlined pending surface-release listener: runs its action on release. */
public final class PendingRelease implements ReleaseHost.Listener {
    public final Runnable action;

    public PendingRelease(Runnable action) {
        this.action = action;
    }

    public void onRelease() {
        action.run();
    }
}
