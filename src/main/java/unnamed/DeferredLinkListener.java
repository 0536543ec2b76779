package unnamed;

import android.net.Uri;

import com.facebook.applinks.AppLinkData;

import cz.dalrenix.eticket.v3.ui.main.MainActivity;

/**
 * Receives the Facebook app link the app was installed through, if any, and routes its target
 * inside MainActivity on the main thread.
 */
public final class DeferredLinkListener implements AppLinkData.CompletionHandler {
    public final MainActivity activity;

    public DeferredLinkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        final Uri targetUri = appLinkData != null ? appLinkData.getTargetUri() : null;
        if (targetUri == null) {
            return;
        }
        Log2.log("handleDeferredAppLink: " + targetUri);
        activity.runOnUiThread(() -> IntentUtils.handleUri(activity, targetUri));
    }
}
