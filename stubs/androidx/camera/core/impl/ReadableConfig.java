package androidx.camera.core.impl;

/** Stand-in for CameraX's ReadableConfig (camera-core is not served): a configuration read by its options. */
public interface ReadableConfig {
}
