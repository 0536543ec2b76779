package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's Quirk (camera-core is not served): the marker interface of a device
 * quirk, a known misbehaviour of some camera or device model.
 */
public interface Quirk {
}
