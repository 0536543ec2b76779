package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraControl (camera-core is not served): the cancellation exception
 * that a camera operation's future fails with.
 */
public interface CameraControl {
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
