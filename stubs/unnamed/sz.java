package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

/**
 * Stand-in for androidx media's inlined API 21 browser-service adaptor (package-private in the
 * served library): a framework MediaBrowserService attached to a context that hands its calls to
 * the proxy g. With no root given by the proxy, no client may browse; children load as none.
 */
public class sz extends MediaBrowserService {
    public final Object g;

    public sz(Context context, tz proxy) {
        attachBaseContext(context);
        this.g = proxy;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
