package unnamed;

/** Stand-in for CameraX's inlined surface-release host: who is told when a surface is released. */
public interface ReleaseHost {
    interface Listener {
    }
}
