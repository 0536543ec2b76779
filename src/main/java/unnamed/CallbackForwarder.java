/*
 * Adapts a ClientBase.ResultCallback to a ResultHandler, handing each status code to the wrapped
 * delegate unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackForwarder implements ClientBase.ResultCallback {
    public final ResultHandler delegate;

    /**
     * The delegate is stored as given and receives every call made on this forwarder.
     */
    public CallbackForwarder(final ResultHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStatus(final int n) {
        this.delegate.onStatus(n);
    }
    
    @Override
    public final void onResult(final Bundle bundle) {
        this.delegate.onResult(null);
    }
}
