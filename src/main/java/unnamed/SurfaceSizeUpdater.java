/*
 * Applies a new SurfaceRequest to the owner's surface state: the state is reset, given the request
 * and its resolution, and marked not ready; when no surface exists yet, the holder's fixed size is
 * set to that resolution so the surface created next matches it.
 */
package unnamed;

import android.util.Size;

public final class SurfaceSizeUpdater implements Runnable {

	public final SurfaceViewImpl owner;
	public final SurfaceRequest request;

	public SurfaceSizeUpdater(SurfaceViewImpl owner, SurfaceRequest request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void run() {
		SurfaceViewImpl outer = owner;
		SurfaceRequest surfaceRequest = request;
		SurfaceViewImpl.SurfaceState surfaceStatePeek = outer.state;
		surfaceStatePeek.reset();
		surfaceStatePeek.request = surfaceRequest;
		Size size = surfaceRequest.mResolution;
		surfaceStatePeek.size = size;
		surfaceStatePeek.ready = false;
		if (!surfaceStatePeek.hasSurface()) {
			CameraLogger.log("SurfaceViewImpl", "Wait for new Surface creation.", null);
			SurfaceViewImpl parent = surfaceStatePeek.outer;
			parent.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
		}
	}
}
