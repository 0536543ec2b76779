/*
 * Defines an abstraction over a camera capture session. Callers submit single or burst capture
 * requests, stop repeating or abort in-flight captures, and close the session. They can also read
 * its camera device, session configuration and state callback. Lifecycle events arrive through the
 * nested StateCallback, whose handlers receive the wrapper rather than the underlying session.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;
import com.google.common.util.concurrent.ListenableFuture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface CaptureSessionWrapper {

   void abortCaptures() throws CameraAccessException;

   void close();

   int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

   int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

   CameraDevice getCameraDevice();

   SessionConfig getSessionConfig();

   StateCallback getStateCallback();

   void stopRepeating() throws CameraAccessException;

   ListenableFuture<Void> getBlockingFuture(String tag);


   /**
    * Every handler has an empty body, so a subclass overrides only the events it needs and the
    * rest are ignored.
    */
   public abstract static class StateCallback {

      public void onSessionActive(CaptureSessionWrapper session) {}

      public void onSessionClosed(CaptureSessionWrapper session) {}

      public void onSessionConfigureFailed(CaptureSessionWrapper session) {}

      public void onSessionConfigured(CaptureSessionWrapper session) {}

      public void onSessionIdle(CaptureSessionWrapper session) {}

      public void onSessionReady(CaptureSessionWrapper session) {}

      public void onSurfacePrepared(CaptureSessionWrapper session, Surface surface) {}
   }
}
