package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the stfalcon image viewer's transition state (stfalcon-imageviewer is not served):
 * the image shown at the end of a transition, the view that posts the callback, and whether a
 * transition is running.
 */
public class ImageState {
    public ImageView imageView;
    public View host;
    public boolean busy;
}
