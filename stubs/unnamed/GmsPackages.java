package unnamed;

import android.net.Uri;

/** Stand-in for an inlined Google services internal: the phenotype content URI of a package. */
public final class GmsPackages {
    public static Uri uriFor(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
