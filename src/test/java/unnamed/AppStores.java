package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The app's stores and caches, which keep the context of their first caller; each test has a new app. */
public final class AppStores {
    private AppStores() {
    }

    /** Forgets the stores, so that each is made again with the current test's app. */
    public static void reset() {
        ValuableDao.instance = null;
        BarcodeDatabaseHelper.instance = null;
        AppDatabaseHelper.instance = null;
        AccountDataSource.instance = null;
        VenueDao.instance = null;
        OrganizerDao.instance = null;
        ShoppingPromoDao.instance = null;
        ReferenceTracker.instance = null;
        ImageCache.instance = null;
        ImageFileCache.instance = null;
        SecureStorage.instance = null;
        DatabaseSecurityManagerNonRoot.instance = null;
        SharedPreferencesManager.instance = null;
        ValuableActionRegistry.instance = null;
        // Earlier tests' screens, which stay resumed, would otherwise take this app's local broadcasts first.
        try {
            java.lang.reflect.Field localBroadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            localBroadcasts.setAccessible(true);
            localBroadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Records the first run as done, as the end of onboarding does, so that the launcher opens the tabs. */
    public static void markFirstRunDone(Context context) {
        SharedPreferencesManager.instance = null;
        context.getSharedPreferences("cz.dalrenix.eticket.persistence", Context.MODE_PRIVATE).edit()
                .putBoolean(SharedPreferencesManager.FIRST_RUN, false).commit();
    }

    /** Puts images in the image cache as if loaded before, so that parsing a valuable finds them. */
    public static void cacheImages(Context context, String... hashes) throws IOException {
        for (String hash : hashes) {
            Files.write(new File(ImageFileCache.getInstance(context).cacheDir, hash).toPath(), new byte[]{1});
        }
    }
}
