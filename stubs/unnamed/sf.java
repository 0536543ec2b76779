package unnamed;

import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's ImageCapture use case (camera-core is not served), the members that
 * inlined code calls: its flash mode, the per-capture state, and the session pipeline (surface,
 * image reader, session configuration) that is rebuilt when the session asks for a reset. There
 * is no camera device behind it.
 */
public class sf {
    /** The use case's default configuration. */
    public static final class f {
        public final int flashMode = 2;
    }

    public static final f F = new f();

    /** The state of one capture: the last capture result, and whether focus or precapture was triggered. */
    public static final class i {
        public rh a;
        public boolean b;
        public boolean c;
    }

    /** Builds the session configuration of the use case's pipeline. */
    public static final class Builder {
        public final String cameraId;
        public final Size resolution;

        public Builder(String cameraId, Size resolution) {
            this.cameraId = cameraId;
            this.resolution = resolution;
        }

        public SessionConfig e() {
            return new SessionConfig();
        }
    }

    /** The camera control a capture triggers focus (f) and exposure precapture (a) through. */
    public static final class Control {
        public int afTriggers;
        public int aePrecaptures;

        public ListenableFuture<Void> f() {
            afTriggers++;
            return ok.d(null);
        }

        public ListenableFuture<Void> a() {
            aePrecaptures++;
            return ok.d(null);
        }
    }

    public final Control control = new Control();
    public boolean p;
    public int flashMode = F.flashMode;
    public String cameraId;
    public DeferrableSurface D;
    public Object A;
    public Object B;
    public Builder z;
    public SessionConfig k;
    public int resets;

    public Control b() {
        return control;
    }

    public int B() {
        return flashMode;
    }

    /** Ends a capture: what it triggered is undone and its state cleared. */
    public void C(i state) {
        state.a = null;
        state.b = false;
        state.c = false;
    }

    public boolean i(String cameraId) {
        return cameraId != null && cameraId.equals(this.cameraId);
    }

    public Builder y(String cameraId, ki config, Size resolution) {
        D = new DeferrableSurface();
        return new Builder(cameraId, resolution);
    }

    public void l() {
        resets++;
    }
}
