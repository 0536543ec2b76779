/*
 * Error listener for a session config that resets the sf it holds and, when allowed, rebuilds it.
 * On error it detaches D, clears A and B and releases the detached surface; then, if i(cameraId)
 * holds, it rebuilds z from the stored camera id, use case and resolution, stores z.e() in k and
 * calls l().
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.Objects;

public final class SessionConfigCallback implements SessionConfig.ErrorListener {

    public final sf session;
    public final String cameraId;
    public final ki useCase;
    public final Size resolution;

    public SessionConfigCallback(sf session, String cameraId, ki useCase, Size resolution) {
        this.session = session;
        this.cameraId = cameraId;
        this.useCase = useCase;
        this.resolution = resolution;
    }

    @Override
    public final void onError(SessionConfig config, SessionConfig.SessionError result) {
        sf session = this.session;
        String cameraId = this.cameraId;
        ki useCase = this.useCase;
        Size resolution = this.resolution;
        Objects.requireNonNull(session);
        r6.e();
        DeferrableSurface deferrableSurface = session.D;
        // D is cleared before a() runs on the old surface, so the field is never left pointing at
        // it.
        session.D = null;
        session.A = null;
        session.B = null;
        // Null when no surface was attached, and then nothing is released.
        if (deferrableSurface != null) {
            deferrableSurface.a();
        }
        if (session.i(cameraId)) {
            session.z = session.y(cameraId, useCase, resolution);
            session.k = session.z.e();
            session.l();
        }
    }
}
