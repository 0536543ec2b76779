/*
 * Takes the result of a dynamic-link lookup, reads its deep-link string, parses it into a Uri and
 * passes it with the stored MainActivity to IntentUtils.handleUri. A null result, null link data
 * or null link string leaves it doing nothing.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import cz.dalrenix.eticket.v3.base.ui.BaseActivity;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

public final class DeepLinkHandler<TResult> implements OnSuccessListener {
    public final MainActivity activity;

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the task delivers anything other than a
        // DynamicLinkResult.
        DynamicLinkResult linkResult = (DynamicLinkResult) result;
        Uri deepLink;
        if (linkResult != null) {
            LinkData linkData = linkResult.linkData;
            if (linkData != null){
                deepLink = linkData.deepLink != null ? Uri.parse(linkData.deepLink) : null;
                if (deepLink != null) {
                    BaseActivity instance = BaseActivity.COMPANION;
                    String tag = BaseActivity.TAG;

                    StringHelper.newBuilderWithString("handleDynamicLink: Deeplink : ").append(deepLink).toString();

                    IntentUtils.handleUri(this.activity, deepLink);
                }
            }
        }
    }

    public DeepLinkHandler(final MainActivity activity) {
        this.activity = activity;
    }
}
