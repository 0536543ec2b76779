package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Crashlytics' manifest flag reader (firebase-crashlytics is not served): reads a
 * boolean meta-data value of the application's manifest entry.
 */
public final class ManifestReader {
    private ManifestReader() {
    }

    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(key)) {
                return info.metaData.getBoolean(key, defaultValue);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no entry: the default holds
        }
        return defaultValue;
    }
}
