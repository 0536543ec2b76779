package unnamed;

import android.content.Context;

/**
 * Stand-in for CameraX's inlined CameraX instance (camera-core is not served): the application
 * context it was initialised with.
 */
public class hf {
    public Context j;

    public hf(Context context) {
        this.j = context;
    }
}
