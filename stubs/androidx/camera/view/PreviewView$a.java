package androidx.camera.view;

import unnamed.PreviewUpdate;

/**
 * Stand-in for CameraX PreviewView's inner preview-update listener (camera-view is not served): it
 * keeps the last update delivered to its view.
 */
public class PreviewView$a {
    public final PreviewView this$0;
    public PreviewUpdate last;

    public PreviewView$a(PreviewView view) {
        this.this$0 = view;
    }

    public void a(PreviewUpdate update) {
        this.last = update;
    }
}
