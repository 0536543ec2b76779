/*
 * Builds the sign-in client for the Google Play services Api machinery: the untyped options object
 * is cast to GoogleSignInOptions and passed, with the context, looper, settings and callbacks, to
 * a new GoogleSignInApiClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override // Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // An options object that is not GoogleSignInOptions fails here with ClassCastException.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        return new GoogleSignInApiClient(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, connectionFailedListener);
    }
}
