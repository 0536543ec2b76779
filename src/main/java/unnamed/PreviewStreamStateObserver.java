/*
 * Tracks the preview stream state and publishes changes to a LiveData: updateStreamState records a
 * new state under the object lock and logs and posts it only when it differs from the current one.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class PreviewStreamStateObserver implements cj.a<yh.a> {
    public final wh mCamera;
    public final hm mImplementation;
    public boolean mIsClosed = false;
    public ListenableFuture<Void> mPendingFuture;
    public final MutableLiveData<PreviewView.e> mPreviewStreamState;
    public PreviewView.e mState;

    public PreviewStreamStateObserver(wh camera, MutableLiveData<PreviewView.e> previewStreamState, hm implementation) {
        this.mCamera = camera;
        this.mPreviewStreamState = previewStreamState;
        this.mImplementation = implementation;
        synchronized (this) {
            // The starting state is whatever the LiveData holds at construction.
            this.mState = previewStreamState.getValue();
        }
    }

    public void updateStreamState(PreviewView.e streamState) {
        synchronized (this) {
            if (!this.mState.equals(streamState)) {
                this.mState = streamState;
            } else {
                return;
            }
        }
        // Logging and postValue run outside the lock; postValue hands the value to the main
        // thread, so observers see it later, not during this call.
        CameraLogger.log("StreamStateObserver", "Update Preview stream state to " + streamState, null);
        this.mPreviewStreamState.postValue(streamState);
    }
}
