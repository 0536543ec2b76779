package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's DeferrableSurface (camera-core is not served): a surface handed to a
 * capture session later; a() closes it, after which it is not used again.
 */
public class DeferrableSurface {
    public boolean closed;

    public void a() {
        closed = true;
    }
}
