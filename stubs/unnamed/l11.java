/*
 * Only holds the five values passed to its constructor and does nothing else with them.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for an inlined Google services internal: the answer to a resolve-account request. */
public final class l11 {
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public l11(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
