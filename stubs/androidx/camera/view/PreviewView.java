package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraX's PreviewView (camera-view is not served): the view a camera preview is
 * shown in. There is no camera image to draw here; it keeps the preview stream's state and the
 * listener that preview updates are delivered to.
 */
public class PreviewView extends FrameLayout {
    /** The preview stream's state. */
    public enum e {
        IDLE,
        STREAMING
    }

    /** The listener preview updates go to. */
    public Object o = new PreviewView$a(this);

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
