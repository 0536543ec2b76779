package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen whose request can be sent again, from the retry of the strip error its request
 * callback shows.
 */
public abstract class RetryScreen extends Fragment {
    public static final String TAG = RetryScreen.class.getSimpleName();

    public abstract void retry();

    /** The screen's request callback. */
    public class RequestCallback {
        public final RetryScreen outer = RetryScreen.this;
    }
}
