package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;
import cz.dalrenix.eticket.v3.ui.login.LoginActivity;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

/**
 * Routes a deep link inside MainActivity by its first path segment: a tab ("home", "places",
 * "map", "valuables"), a valuable to download ("valuable/CODE"), or an e-mail login link
 * ("email-login/CODE"), which LoginActivity reads from its intent's data, or a contest
 * ("contest/ID").
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * @return whether the link was one of the app's routes
     */
    public static boolean handleUri(MainActivity activity, Uri uri) {
        if (uri == null || !uri.isHierarchical()) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return false;
        }
        String second = segments.size() > 1 ? segments.get(1) : null;
        switch (segments.get(0)) {
            case "home":
                activity.showFragment(2131361843);
                return true;
            case "places":
                activity.showPlacesTab();
                return true;
            case "map":
                activity.showFragment(2131361845);
                return true;
            case "valuables":
                activity.showValuablesTab();
                return true;
            case "valuable":
                if (second == null) {
                    return false;
                }
                new AutoDownloader(activity, null, second, false, false).start();
                return true;
            case "email-login":
                if (second == null) {
                    return false;
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setData(uri);
                activity.startActivity(intent);
                return true;
            case "contest":
                if (second == null) {
                    return false;
                }
                ContestDetailActivity.Companion.start(activity, second, true);
                return true;
            default:
                return false;
        }
    }
}
