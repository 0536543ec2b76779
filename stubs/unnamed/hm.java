package unnamed;

/** Stand-in for CameraX's inlined PreviewView implementation (camera-view is not served): the view the preview draws on. */
public class hm {
    public final android.view.View view;

    public hm(android.view.View view) {
        this.view = view;
    }
}
