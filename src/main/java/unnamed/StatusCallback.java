package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Binder interface that receives a Status either as an error or as a result.
 */
public interface StatusCallback extends IInterface {
    void onStatusError(Status status);

    void onStatusResult(Status status);
}
