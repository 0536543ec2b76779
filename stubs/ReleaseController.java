package unnamed;

/**
 * Stand-in for CameraX's inlined surface-release controller: it keeps the listener waiting for
 * the next release until a ReleaseTask hands the release on.
 */
public final class ReleaseController {
    public ReleaseHost.Listener pendingListener;
}
