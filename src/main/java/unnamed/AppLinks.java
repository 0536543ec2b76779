package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppLinks {
    public static void openInStore(Context context, String packageName) {
        SettingsUtils.openPlayStore(context, packageName);
    }

    /**
     * Opens the system settings page of an installed app, where a disabled app can be enabled.
     */
    public static void openAppDetails(Context context, String packageName) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }
}
