package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/** Stand-in for an inlined Google measurement internal: hands results of the service on to their receivers. */
public final class MeasurementUtils {
    public void deliverBundles(ResultListener listener, ArrayList<Bundle> bundles) {
        listener.onResult(new BundlesResult(bundles));
    }

    /** The bundles delivered to a receiver. */
    public static final class BundlesResult implements Result {
        public final ArrayList<Bundle> bundles;

        public BundlesResult(ArrayList<Bundle> bundles) {
            this.bundles = bundles;
        }

        @Override
        public Status getStatus() {
            return Status.RESULT_SUCCESS;
        }
    }
}
