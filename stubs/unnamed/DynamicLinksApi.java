// Stands in for Firebase Dynamic Links (not served): reads the deep link that a dynamic link
// carries in its "link" query parameter from the intent's data.
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLinksApi {
    private static final DynamicLinksApi INSTANCE = new DynamicLinksApi();

    public static DynamicLinksApi getInstance() {
        return INSTANCE;
    }

    /** The link data of a dynamic link, or a null result when the intent holds none. */
    public Task<DynamicLinkResult> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
        if (link == null) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new DynamicLinkResult(new LinkData(data.toString(), link, 0, 0L, null, null)));
    }
}
