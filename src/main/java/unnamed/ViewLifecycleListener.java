/*
 * Callbacks for a view being bound, unbound or recycled.
 */
package unnamed;

import android.view.View;

public interface ViewLifecycleListener {
    void onBind(View view);

    void onRecycle(View view);

    void onUnbind(View view);
}
