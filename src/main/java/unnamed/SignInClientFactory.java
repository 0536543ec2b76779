package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClientFactory extends GoogleApiBuilder.ClientBuilder {
    @Override // unnamed.GoogleApiBuilder.ClientBuilder
    public final GoogleApiBuilder.Client buildClient(Context context, Looper looper, ApiClientSettings clientSettings, Object obj, ApiOptions.ConnectionCallbacks connectionCallbacks, ApiOptions.ConnectionFailedListener connectionFailedListener) {
        // The options object must be GoogleSignInOptions. Any other type throws ClassCastException
        // before the client is built.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        return new GoogleSignInApiClient(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, connectionFailedListener);
    }
}
