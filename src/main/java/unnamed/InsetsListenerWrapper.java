/*
 * Converts each platform insets dispatch to WindowInsetsCompat, passes it to the compat listener
 * and returns the result in platform form. Below API 30 it tracks the last insets seen. An
 * unchanged value goes straight to the listener and its result is returned. A new value is stored,
 * passed on, and followed by requestApplyInsets.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapts the platform insets callback to an OnApplyWindowInsetsListener, which receives wrapped insets.
 */
public class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final OnApplyWindowInsetsListener listener;
    /**
     * The last insets passed on, compared only below API 30 to detect a repeated dispatch; null
     * until the first call.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsListenerWrapper(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            View hostView = this.view;
            // Forward to a listener stored as a view tag before API 30
            View.OnApplyWindowInsetsListener taggedListener = (View.OnApplyWindowInsetsListener) hostView.getTag(2131362809);
            if (taggedListener != null) {
                taggedListener.onApplyWindowInsets(hostView, insets);
            }
            if (compatInsets.equals(lastInsets)) {
                return listener.onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        lastInsets = compatInsets;
        WindowInsetsCompat result = listener.onApplyWindowInsets(view, compatInsets);
        if (sdkInt >= 30) {
            return result.toWindowInsets();
        }
        AtomicInteger idCounter = ViewCompatState.nextId;
        // Below API 30 a new value triggers one more dispatch. If the insets are then unchanged,
        // that call takes the early return without requesting again, so the requests do not chain.
        view.requestApplyInsets();
        return result.toWindowInsets();
    }
}
