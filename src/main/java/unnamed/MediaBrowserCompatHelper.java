/*
 * Bridges the platform MediaBrowserService to a compat callback. BrowserServiceImpl receives
 * onLoadChildren, prepares the options bundle, and hands the request to the BrowserCallback held
 * in the superclass field g, wrapping the platform result in a ResultHolder. The static block
 * looks up MediaBrowserService.Result's mFlags field by reflection once. If that field does not
 * exist, mFlagsField stays null.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import java.lang.reflect.Field;
import java.util.List;

public class MediaBrowserCompatHelper {
    public static Field mFlagsField;

    public static class BrowserServiceImpl extends sz {
        public BrowserServiceImpl(Context context, BrowserCallback browserCallback) {
            super(context, browserCallback);
        }

        @Override
        public void onLoadChildren(String str, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result, Bundle bundle) {
            // Sets the bundle's class loader so that compat parcelables inside it can be
            // unparcelled.
            MediaSessionCompat.ensureClassLoader(bundle);
            ((BrowserCallback) this.g).loadChildren(str, new ResultHolder(result), bundle);
        }
    }

    public interface BrowserCallback extends tz {
        void loadChildren(String str, ResultHolder resultHolder, Bundle bundle);
    }

    public static class ResultHolder {
        public MediaBrowserService.Result result;

        public ResultHolder(MediaBrowserService.Result result) {
            this.result = result;
        }
    }

    static {
        try {
            Field declaredField = MediaBrowserService.Result.class.getDeclaredField("mFlags");
            mFlagsField = declaredField;
            // Makes the field usable despite Java access checks for later reads and writes.
            declaredField.setAccessible(true);
        } catch (NoSuchFieldException unused) {
        }
    }
}
