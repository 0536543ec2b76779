package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Used for notifying of a {@link Result}.
 */
public interface ResultListener {
    /**
     * Has a single method, so it can be supplied as a lambda.
     */
    void onResult(final Result result);
}
