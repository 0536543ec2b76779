package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an inlined Google measurement internal: turns the service's answer into a list of bundles. */
public final class BundleUtils {
    public static ArrayList<Bundle> toBundleList(List<Bundle> list) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (list != null) {
            for (Bundle bundle : list) {
                bundles.add(new Bundle(bundle));
            }
        }
        return bundles;
    }
}
