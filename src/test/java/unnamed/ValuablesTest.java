/*
 * Robolectric tests follow valuables as they are parsed from JSON and stored. They cover downloads
 * from links and from the server's autodownload list, status sync, use or expiry on the detail
 * screen, scratch cards, and nearby venue variants. setUp resets the app's stores and singletons
 * and starts a StubServer whose ValuablesEndpoints serves valuables, statuses and recorded calls;
 * tearDown closes it and clears any WorkManager delegate. Most tests pre-cache a valuable's images
 * with cached, drive MainActivity or the detail screen, then poll the main looper with await until
 * the database, list or server shows the change. listed, detailFromTheTab and sheets read the
 * valuables tab opened by the app's valuables link.
 */
package unnamed;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailActivity;
import cz.dalrenix.eticket.service.AppStartService;
import cz.dalrenix.eticket.service.ExpireLogService;
import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabase;
import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableFriend;
import cz.dalrenix.eticket.v3.base.data.database.repository.ValuableRepository;
import cz.dalrenix.eticket.v3.base.network.AutoDownloadResponse;
import cz.dalrenix.eticket.v3.ui.valuables.gift.detail.GiftedValuableDetailActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.ValuablesEndpoints;

/**
 * Valuables from the server stand-in: downloaded and stored, listed by status, synced, scratched.
 */
@RunWith(RobolectricTestRunner.class)
public class ValuablesTest {
    /**
     * Started in setUp for every test; its endpoints object and call log are what the assertions
     * read.
     */
    private StubServer server;
    private ValuablesEndpoints endpoints;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The stores and the two singletons are cleared before the server starts, so nothing from
        // an earlier test's application is reused.
        AppStores.reset();
        ScratchCardCipher.instance = null;
        LogDatabase.instance = null;
        server = StubServer.start();
        endpoints = ValuablesEndpoints.current;
        context = RuntimeEnvironment.getApplication();
        // Runs before any activity is built, so every screen the tests open sees a completed first
        // run.
        AppStores.markFirstRunDone(context);
    }

    @After
    public void tearDown() {
        server.close();
        // Drops the WorkManager delegate that the start-sync test installs, so later tests do not
        // get a manager bound to an old application.
        WorkManagerImpl.setDelegate(null);
    }

    /** The images of a valuable as if loaded before, so parsing finds them in the cache. */
    private JSONObject cached(JSONObject valuable) throws Exception {
        // Caches images named "image-" and "logo-" plus the valuable's code. Parsing then finds
        // them and does not fetch them; the JSON is returned unchanged for chaining.
        AppStores.cacheImages(context, "image-" + valuable.getString("code"), "logo-" + valuable.getString("code"));
        return valuable;
    }

    /**
     * Same polling as in the order tests but with a 15000 ms limit, as these conditions wait on
     * downloads and worker runs.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        MainLooperWait.await(done, 15000);
    }

    /**
     * A fresh repository on the session's API service and the Room gifted-valuable DAO, so each
     * test's autodownload queue starts empty.
     */
    private ValuableRepository repository() {
        return new ValuableRepository(AppSession.INSTANCE.apiService(),
                BaseRoomDatabase.getInstance(context).giftedValuableDao());
    }

    @Test
    public void parsedValuableIsStoredWithItsBarcodesAndRefusedTwice() throws Exception {
        // One QR barcode is added, so the stored valuable must carry it as its first barcode with
        // value "QR-1".
        JSONObject json = cached(endpoints.valuable("C-1", "COUPON", "Coffee"))
                .put("barcodes", new JSONArray().put(new JSONObject().put("type", "QR_CODE").put("data", "QR-1")));
        // parseValuable stores the valuable as well as returning it, which the lookup by code
        // below relies on.
        Valuable parsed = Valuable.parseValuable(context, json);

        Valuable stored = ValuableDao.getInstance(context).getByCode("C-1");
        assertEquals(parsed.id, stored.id);
        assertTrue(stored instanceof CouponValuable);
        assertEquals(ValuableStatus2.VALID, stored.status);
        assertEquals("QR-1", stored.barcodes.get(0).value);
        assertEquals("Organizer of Coffee", stored.organizer.name);
        // Parsing the same JSON again must throw ValuableAlreadyExistException; reaching the next
        // line means a duplicate code was accepted, and the test fails.
        try {
            Valuable.parseValuable(context, json);
            throw new AssertionError("a stored code was parsed again");
        } catch (cz.dalrenix.eticket.exception.ValuableAlreadyExistException expected) {
            // codes are unique
        }
    }

    @Test
    public void aDatabaseOfVersion13IsUpgradedAndOpens() {
        // Builds by hand a database file with the old actions, log, account and links tables, then
        // sets its version to 13.
        java.io.File path = context.getDatabasePath("coolticket.db");
        path.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL(DatabaseSql.CREATE_ACTIONS_NEW);
        old.execSQL("ALTER TABLE actions ADD COLUMN barcode_data varchar(100) DEFAULT ''");
        old.execSQL("ALTER TABLE actions ADD COLUMN barcode_type varchar(100) DEFAULT ''");
        old.execSQL("CREATE TABLE log (_id integer primary key autoincrement, type varchar(255), message varchar(255), created datetime DEFAULT (datetime('now', 'localtime')), sended datetime null, gps_long varchar(100) null, gps_lat varchar(100) null )");
        old.execSQL("CREATE TABLE account(_id integer primary key autoincrement, email varchar(255))");
        old.execSQL("CREATE TABLE links(_id INTEGER primary key autoincrement, entity_id INTEGER, entity_type INTEGER, name TEXT, web TEXT, type TEXT)");
        // The stored version is what makes the helper treat the file as an existing database to
        // upgrade rather than a new one to create.
        old.setVersion(13);
        old.close();

        // Opening it through ValuableDao's helper runs every upgrade step from 13; the test passes
        // only if it ends at version 46 without an exception.
        assertEquals(46, ValuableDao.getInstance(context).getDbHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void autodownloadStoresTheValuableAndSkipsAnUnknownCode() throws Exception {
        // Only "T-1" is served; "X-404" has no entry, so its download fails.
        endpoints.add(cached(endpoints.valuable("T-1", "TICKET", "Concert")));
        ValuableRepository repository = repository();
        // The unknown code is queued first. The test then shows that a failed download is taken
        // off the queue and does not block the next one.
        repository.handleAutodownload(java.util.Arrays.asList(
                new AutoDownloadResponse("X-404", "Missing", endpoints.downloadLink("X-404"), false),
                new AutoDownloadResponse("T-1", "Concert", endpoints.downloadLink("T-1"), false)));

        // Waits until "T-1" is stored and the queue is empty, so the "X-404" failure has finished
        // by then.
        await(() -> ValuableDao.getInstance(context).getByCode("T-1") != null && repository.getAutodownloads().isEmpty());
        assertEquals("Concert", ValuableDao.getInstance(context).getByCode("T-1").name);
        assertNull(ValuableDao.getInstance(context).getByCode("X-404"));
    }

    @Test
    public void anAutodownloadThatCannotBeParsedLeavesTheQueueAndTheNextOneIsStored() throws Exception {
        JSONObject broken = cached(endpoints.valuable("B-1", "COUPON", "Broken"));
        // Without its organizer the JSON fails to parse, so "B-1" is never stored but must still
        // leave the queue.
        broken.remove("organizer");
        endpoints.add(broken);
        endpoints.add(cached(endpoints.valuable("T-2", "TICKET", "Theatre")));
        ValuableRepository repository = repository();
        repository.handleAutodownload(java.util.Arrays.asList(
                new AutoDownloadResponse("B-1", "Broken", endpoints.downloadLink("B-1"), false),
                new AutoDownloadResponse("T-2", "Theatre", endpoints.downloadLink("T-2"), false)));

        // "T-2" comes after the broken item, so storing it proves the queue moved on past the
        // failure.
        await(() -> ValuableDao.getInstance(context).getByCode("T-2") != null && repository.getAutodownloads().isEmpty());
        assertNull(ValuableDao.getInstance(context).getByCode("B-1"));
    }

    @Test
    public void aBrowsersLinksToValuablesStoreThemAndAWrongCodeShowsTheServersError() throws Exception {
        ValuableDao dao = ValuableDao.getInstance(context);
        endpoints.add(cached(endpoints.valuable("D-1", "COUPON", "Tea")));
        endpoints.add(cached(endpoints.valuable("D-2", "TICKET", "Opera")));
        // The wrong code makes the server return an error, whose text appears as the message of a
        // GeneralDialogFragment.
        cz.dalrenix.eticket.v3.ui.main.MainActivity activity = openLink("https://app.test/valuable/WRONGCODE");

        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GeneralDialogFragment));
        GeneralDialogFragment dialog = (GeneralDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GeneralDialogFragment).findFirst().get();
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        assertEquals("Unknown valuable code: WRONGCODE", message.getText().toString());
        // A failed link download stores nothing, shows no sheet and leaves nothing in the
        // application repository's autodownload queue.
        assertTrue(dao.getAllValuables().isEmpty());
        assertEquals("a failed download announces nothing", 0, sheets(activity));
        assertTrue(cz.dalrenix.eticket.CoolTicketApplication.Companion.getValuableRepository().getAutodownloads().isEmpty());

        // Both an http and an https link must resolve to MainActivity, which openLink asserts
        // before building the activity.
        openLink("http://app.test/valuable/D-1");
        await(() -> dao.getByCode("D-1") != null);
        openLink("https://app.test/valuable/D-2");
        await(() -> dao.getByCode("D-2") != null);
        assertEquals("Tea", dao.getByCode("D-1").name);
        assertEquals("Opera", dao.getByCode("D-2").name);
    }

    /** The activity that a browser's link opens, as the package manager resolves the link. */
    private cz.dalrenix.eticket.v3.ui.main.MainActivity openLink(String link) {
        // The BROWSABLE category limits resolution to activities that accept links from a browser,
        // as the manifest's intent filters declare.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ActivityInfo resolved = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // Fails if the link resolves to any activity other than MainActivity.
        assertEquals(cz.dalrenix.eticket.v3.ui.main.MainActivity.class.getName(), resolved.name);
        // setClassName makes the launch explicit for the resolved component, so the activity gets
        // the same data and category a browser would send.
        return Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                intent.setClassName(resolved.packageName, resolved.name)).setup().get();
    }

    /** The downloaded-valuable sheets that the screen shows. */
    public static long sheets(AppCompatActivity activity) {
        // Counts the sheets added to the fragment manager; 0 means no downloaded-valuable sheet is
        // showing.
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DownloadValuableBottomSheet).count();
    }

    /** Taps the button of the screen's downloaded-valuable sheet. */
    public static void tapSheet(AppCompatActivity activity, int button) {
        // Finds the sheet by its tag and clicks one of its AlertDialog buttons. Idling then runs
        // what the click queued on the main looper.
        DownloadValuableBottomSheet sheet = (DownloadValuableBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("DOWNLOAD_VALUABLE_BOTTOM_SHEET");
        ((androidx.appcompat.app.AlertDialog) sheet.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLinksFinishedDownloadShowsTheSheetOnceWhoseShowListsItAndADismissedSheetStaysAway() throws Exception {
        ValuableDao dao = ValuableDao.getInstance(context);
        endpoints.add(cached(endpoints.valuable("N-1", "COUPON", "Lemonade")));
        endpoints.add(cached(endpoints.valuable("N-2", "COUPON", "Juice")));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        cz.dalrenix.eticket.v3.ui.main.MainActivity home = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class, launch).setup().get();
        // The link goes to the running activity through onNewIntent, as it would when the app is
        // already open.
        home.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuable/N-1")));
        await(() -> sheets(home) > 0);
        assertEquals("Lemonade", dao.getByCode("N-1").name);
        // Idling after the first sheet appears lets any second announcement run, so a count of 1
        // shows the sheet was added once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sheets(home));

        // Show opens the valuables tab, which lists the new valuable.
        tapSheet(home, android.content.DialogInterface.BUTTON_POSITIVE);
        // The positive button switches to the valuables tab, whose rows must include the new
        // "Lemonade" valuable.
        await(() -> listed(home).contains("|Lemonade"));

        // A dismissed sheet comes back neither on the next check nor on the next main screen.
        home.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuable/N-2")));
        await(() -> sheets(home) > 0);
        tapSheet(home, android.content.DialogInterface.BUTTON_NEGATIVE);
        // Another change notification triggers a new check for finished downloads, and the
        // dismissed sheet must not return.
        IntentFlags.notifyValuablesChanged(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sheets(home));
        // A new MainActivity from the launch intent also shows no sheet, so the dismissal outlives
        // the activity.
        assertEquals(0, sheets(Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class, launch).setup().get()));
    }

    /**
     * Counts recorded requests to the download path of one code. It reads server.calls while
     * holding the server's monitor.
     */
    private long downloads(String code) {
        synchronized (server) {
            return server.calls.stream().filter(call -> call.path.equals("/v3/valuable/download/" + code)).count();
        }
    }

    @Test
    public void twoLinksInARowAndTheServersListOfTwoStoreEachValuableDownloadedOnce() throws Exception {
        ValuableDao dao = ValuableDao.getInstance(context);
        String[] codes = {"L-1", "L-2", "A-1", "A-2"};
        for (String code : codes) {
            endpoints.add(cached(endpoints.valuable(code, "COUPON", "Valuable " + code)));
        }
        // "A-1" and "A-2" are registered as autodownloads for this device id, so starting
        // MainActivity fetches them from the server's list.
        endpoints.addAutodownload(AppSession.INSTANCE.deviceId(), "A-1");
        endpoints.addAutodownload(AppSession.INSTANCE.deviceId(), "A-2");
        cz.dalrenix.eticket.v3.ui.main.MainActivity activity = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        // The second link comes while the first one's download runs.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuable/L-1")));
        // The second link arrives before the first download has finished, so both flows and the
        // autodownload list run at once.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuable/L-2")));

        // Waits until all four codes are stored, whichever path each one came by.
        await(() -> java.util.Arrays.stream(codes).allMatch(code -> dao.getByCode(code) != null));
        for (String code : codes) {
            // Each code must be downloaded once; a count of 2 would mean a link download and a
            // list download both fetched the same code.
            assertEquals(code, 1, downloads(code));
        }
    }

    @Test
    public void statusChangeOnTheServerReachesTheStoredValuable() throws Exception {
        endpoints.add(cached(endpoints.valuable("S-1", "COUPON", "Pizza")));
        endpoints.add(cached(endpoints.valuable("S-2", "COUPON", "Pasta")));
        // Both valuables are stored while still active, and only then does the server change their
        // statuses.
        Valuable.parseValuable(context, endpoints.valuables.get("S-1"));
        Valuable.parseValuable(context, endpoints.valuables.get("S-2"));
        endpoints.setStatus("S-1", "expired");
        endpoints.setStatus("S-2", "redeemed");

        // runBlocking on the IO dispatcher waits for the repository's status update, which asks
        // the server for each stored valuable.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repository().updateRealValuableStatuses(cont));

        // Server "expired" maps to EXPIRED and server "redeemed" to USED in the stored valuable.
        assertEquals(ValuableStatus2.EXPIRED, ValuableDao.getInstance(context).getByCode("S-1").status);
        Valuable used = ValuableDao.getInstance(context).getByCode("S-2");
        assertEquals(ValuableStatus2.USED, used.status);
    }

    @Test
    public void aStatusChangeOnTheServerReachesTheListAfterTheStartSync() throws Exception {
        // A returning user: logged in, past the first start's login migration, with an active valuable.
        AppSession.INSTANCE.saveLoginResponse(new cz.dalrenix.eticket.v3.network.response.UserLoginResponse("token",
                new cz.dalrenix.eticket.v3.network.response.UserLoginResponseContainer("nick", "1990-01-01", null, null, Collections.emptyList(), null, true)));
        // A full login with the migration flag already set sends the start down the returning-user
        // path.
        AppSession.INSTANCE.setLoginState(cz.dalrenix.eticket.v3.base.data.domain.LoginState.LOGGED_IN_FULL, true);
        Preferences.getInstance(context).sharedPreferences.edit().putBoolean("cz.dalrenix.eticket.persistence.KEY_LOGIN_MIGRATION_ATTEMPTED", true).commit();
        endpoints.add(cached(endpoints.valuable("U-1", "COUPON", "Salad")));
        Valuable.parseValuable(context, endpoints.valuables.get("U-1"));
        // Links the device id to an account on the stub account endpoints, which the start sync
        // looks up.
        stubserver.AccountEndpoints.current.devices.put(AppSession.deviceId(), "eva@example.com");
        // WorkManager on this test's app (its singleton outlives each test's app); the app's process is
        // the default one, as on a device (Robolectric leaves the process name unset).
        cz.dalrenix.eticket.ScheduledJobs.forgetEnqueuers();
        // The delegate runs work on a single-thread executor, so the worker runs off the test
        // thread while await polls its state.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build(),
                new WorkManagerTaskExecutor(java.util.concurrent.Executors.newSingleThreadExecutor()), true));

        cz.dalrenix.eticket.v3.ui.main.MainActivity activity = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables"))).setup().get();
        // The list must end with the "Active" section header and then the "Salad" row.
        await(() -> listed(activity).endsWith("Active|Salad"));
        endpoints.setStatus("U-1", "redeemed");

        // The start scheduled the app-start service; run it as the job scheduler would, then the work it enqueued.
        cz.dalrenix.eticket.ScheduledJobs.run(context, AppStartService.class, AppStartService.TAG);
        // Waits until the unique "AppStartWorker" work has succeeded, which includes the status
        // sync from the server.
        await(() -> workState() == WorkInfo.State.SUCCEEDED);

        // Opening the valuables link again reloads the tab, which must now show "Salad" under
        // "Used" and no "Active" section.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables")));
        await(() -> listed(activity).endsWith("Used|Salad") && !listed(activity).contains("Active"));
    }

    /**
     * Returns the state of the first WorkInfo for the unique work "AppStartWorker", or null while
     * none is enqueued, so await keeps polling. get() blocks on the future; any exception it
     * throws becomes an AssertionError and fails the test.
     */
    private WorkInfo.State workState() {
        try {
            java.util.List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("AppStartWorker").get();
            return infos.isEmpty() ? null : infos.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of the shown valuables tab as the user reads them, joined by "|". */
    public static String listed(AppCompatActivity activity) {
        // The tab must be the primary navigation fragment and a ValuablesFragment; otherwise the
        // cast throws.
        RecyclerView list = ((ValuablesFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .requireView().findViewById(cz.dalrenix.eticket.R.id.recyclerView);
        // Measuring and laying out at 1000 by 4000 makes the RecyclerView bind view holders for
        // the rows that fit. A row with no holder is written as "?".
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A section header's item view is itself a TextView; a valuable row's name is found
            // under valuableName.
            TextView text = holder == null ? null : holder.itemView instanceof TextView ? (TextView) holder.itemView
                    : holder.itemView.findViewById(cz.dalrenix.eticket.R.id.valuableName);
            // Each row adds a leading "|". A section and one valuable give "|Active|Salad", and an
            // empty or missing adapter gives "".
            rows.append('|').append(text == null ? "?" : text.getText());
        }
        return rows.toString();
    }

    @Test
    public void aValuableUsedOnItsDetailScreenIsUsedInTheDatabaseTheUsedListTheLogAndOnTheServer() throws Exception {
        endpoints.add(cached(endpoints.valuable("A-1", "COUPON", "Burger")));
        endpoints.add(cached(endpoints.valuable("A-2", "COUPON", "Kebab")));
        Valuable.parseValuable(context, endpoints.valuables.get("A-1"));
        Valuable.parseValuable(context, endpoints.valuables.get("A-2"));
        cz.dalrenix.eticket.v3.ui.main.MainActivity activity = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables"))).setup().get();
        // Adding a trailing "|" makes the last row match as a whole name. "|Active|Burger|Kebab" +
        // "|" contains "|Active|Burger|Kebab|", but a row named "Kebab2" would not.
        await(() -> (listed(activity) + "|").contains("|Active|Burger|Kebab|"));

        ValuableDetailActivity detail = detailFromTheTab(activity, "Burger");
        // Finds the view showing the text "Use" inside container; the click goes to its parent,
        // which holds the click handler.
        android.view.View useButton = cz.dalrenix.eticket.ViewSearch.withText(detail.findViewById(cz.dalrenix.eticket.R.id.container), "Use");
        assertTrue(useButton.isShown());
        ((android.view.View) useButton.getParent()).performClick();

        // Using the valuable updates the detail's status text and hides the use container.
        assertEquals("USED", ((TextView) detail.findViewById(cz.dalrenix.eticket.R.id.detailStatus)).getText().toString());
        assertEquals(android.view.View.GONE, detail.findViewById(cz.dalrenix.eticket.R.id.container).getVisibility());
        assertEquals(ValuableStatus2.USED, ValuableDao.getInstance(context).getByCode("A-1").status);
        // Only "A-1" changes; "A-2" stays VALID in the database.
        assertEquals(ValuableStatus2.VALID, ValuableDao.getInstance(context).getByCode("A-2").status);
        // The log table must hold exactly one row, of type valuable_invalidated, for code "A-1".
        assertEquals("valuable_invalidated:A-1", logged());
        // The server's status for "A-1" becomes "used" once the report arrives, while "A-2" stays
        // "active".
        await(() -> "used".equals(endpoints.statuses.get("A-1")));
        assertEquals("active", endpoints.statuses.get("A-2"));
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables")));
        // After a reload, "Kebab" is under "Active" and "Burger" under "Used".
        await(() -> (listed(activity) + "|").contains("|Active|Kebab|Used|Burger|"));
    }

    @Test
    public void anOverdueValuableIsExpiredByItsUseButtonAndThenOffersNoUse() throws Exception {
        // A date in the past makes the valuable overdue, so its use button expires it instead of
        // using it.
        endpoints.add(cached(endpoints.valuable("O-1", "COUPON", "Pizza")).put("date", "2020-01-01 10:00:00"));
        Valuable.parseValuable(context, endpoints.valuables.get("O-1"));
        cz.dalrenix.eticket.v3.ui.main.MainActivity activity = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables"))).setup().get();
        await(() -> (listed(activity) + "|").contains("|Active|Pizza|"));
        ValuableDetailActivity detail = detailFromTheTab(activity, "Pizza");
        assertTrue(detail.findViewById(cz.dalrenix.eticket.R.id.container).isShown());
        // blue_button_container is the clickable area that the test presses in place of the use
        // button.
        detail.findViewById(cz.dalrenix.eticket.R.id.blue_button_container).performClick();

        assertEquals("EXPIRED", ((TextView) detail.findViewById(cz.dalrenix.eticket.R.id.detailStatus)).getText().toString());
        assertEquals(ValuableStatus2.EXPIRED, ValuableDao.getInstance(context).getByCode("O-1").status);
        // The log gets a valuable_expired row for "O-1", and the server's status becomes
        // "expired".
        assertEquals("valuable_expired:O-1", logged());
        await(() -> "expired".equals(endpoints.statuses.get("O-1")));
        // A new detail screen built from the same intent reads the stored state, so the use
        // container must stay hidden.
        ValuableDetailActivity reopened = Robolectric.buildActivity(ValuableDetailActivity.class, detail.getIntent()).setup().get();
        assertEquals(android.view.View.GONE, reopened.findViewById(cz.dalrenix.eticket.R.id.container).getVisibility());
    }

    @Test
    public void aValuableValidFromTomorrowOffersNoUseOnItsDetail() throws Exception {
        // Tomorrow is now plus 86,400,000 ms (24 hours), written in the date-time format the JSON
        // uses.
        String tomorrow = DateFormatter.toDateTimeJsonString(new java.util.Date(System.currentTimeMillis() + 86400000L));
        endpoints.add(cached(endpoints.valuable("F-1", "COUPON", "Concert")).put("date_from", tomorrow));
        Valuable valuable = Valuable.parseValuable(context, endpoints.valuables.get("F-1"));
        ValuableDetailActivity detail = Robolectric.buildActivity(ValuableDetailActivity.class,
                new Intent().putExtra(ValuableDetailActivity.EXTRA_VALUABLE_ID, valuable.id)).setup().get();
        // A valuable not yet valid shows no use container at all.
        assertEquals(android.view.View.GONE, detail.findViewById(cz.dalrenix.eticket.R.id.container).getVisibility());
    }

    @Test
    public void aValuableWhoseDateHasPassedIsListedExpiredAfterTheAppResumes() throws Exception {
        // "E-1" has a date in the past and "E-2" has none, so only "E-1" should expire.
        Valuable.parseValuable(context, cached(endpoints.valuable("E-1", "COUPON", "Soup")).put("date", "2020-01-01 10:00:00"));
        Valuable.parseValuable(context, cached(endpoints.valuable("E-2", "COUPON", "Cake")));
        // Cleared before the activity starts, so the expiry service that its resume schedules can
        // be run below by ScheduledJobs.run.
        cz.dalrenix.eticket.ScheduledJobs.forgetEnqueuers();
        cz.dalrenix.eticket.v3.ui.main.MainActivity activity = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables"))).setup().get();

        // The resume scheduled the expiry service; run it as the job scheduler would.
        cz.dalrenix.eticket.ScheduledJobs.run(context, ExpireLogService.class, ExpireLogService.TAG);

        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables")));
        // After the reload, "Cake" is still under "Active" and "Soup" has moved under "Expired".
        await(() -> (listed(activity) + "|").contains("|Active|Cake|Expired|Soup|"));
    }

    /** The type and valuable code of each row of the app's log table, in order, joined by "|". */
    private String logged() throws Exception {
        // Reads the log rows ordered by _id and takes the "code" field from each row's JSON
        // message. The result is joined by "|" with no leading separator, e.g.
        // "valuable_invalidated:A-1" for a single row.
        StringBuilder rows = new StringBuilder();
        try (android.database.Cursor log = LogDatabase.getInstance(context).getDbHelper().getReadableDatabase()
                .query("log", new String[]{"type", "message"}, null, null, null, null, "_id")) {
            while (log.moveToNext()) {
                rows.append(rows.length() == 0 ? "" : "|").append(log.getString(0)).append(':').append(new JSONObject(log.getString(1)).getString("code"));
            }
        }
        return rows.toString();
    }

    @Test
    public void giftedValuableScreenShowsTheStatusSyncedFromTheServer() throws Exception {
        GiftedValuableDao dao = BaseRoomDatabase.getInstance(context).giftedValuableDao();
        // An active gift saved locally; it must first show "active" and then change to the
        // server's status.
        GiftedValuableEntity gift = new GiftedValuableEntity(null, 1L, "G-1", "Beer", "Beer", null, 0L, 0L,
                new GiftedValuableFriend("u-anna", "anna", null), null, null, "active", "Cheers", null);
        // runBlocking on the IO dispatcher waits for the Room save and returns the new row id,
        // which the detail screen receives as an extra.
        long id = (Long) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> dao.save(gift, cont));
        // The server now reports the gift as redeemed, which the detail screen must load and
        // display.
        endpoints.setStatus("G-1", "redeemed");

        Intent intent = new Intent(context, GiftedValuableDetailActivity.class).putExtra("argGiftedValuableId", id);
        GiftedValuableDetailActivity detail = Robolectric.buildActivity(GiftedValuableDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(cz.dalrenix.eticket.R.id.giftStatus);
        // The status text changes only after the screen's sync with the server; the friend's name
        // comes from the stored entity.
        await(() -> "redeemed".equals(status.getText().toString()));
        assertEquals("anna", ((TextView) detail.findViewById(cz.dalrenix.eticket.R.id.giftFriend)).getText().toString());
    }

    @Test
    public void valuablesTabListsByStatusWithCreditAndOpensTheDetail() throws Exception {
        Valuable active = Valuable.parseValuable(context, cached(endpoints.valuable("L-1", "COUPON", "Burger")));
        Valuable expired = Valuable.parseValuable(context, cached(endpoints.valuable("L-2", "COUPON", "Kebab")));
        // Expiring "L-2" locally puts it under the "Expired" section, while "L-1" stays under
        // "Active".
        expired.expireInternal(context, false);
        // Clearing the credit singleton makes the tab load the credit from the server again.
        CreditManager.instance = null;

        // The app's valuables tab, opened by its link.
        AppCompatActivity activity = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ValuablesFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .requireView().findViewById(cz.dalrenix.eticket.R.id.recyclerView);
        // The credit (the server's), its two top-ups, then the valuables by status.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7 && listed(activity).startsWith("|Credit: 50|"));
        assertTrue(listed(activity).endsWith("|Active|Burger|Expired|Kebab"));

        // Position 4 is "Burger": 0 is the credit, 1 and 2 are the top-ups, and 3 is the "Active"
        // header.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The tap starts ValuableDetailActivity; the test builds it from the recorded intent to
        // check the name and code shown.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValuableDetailActivity.class.getName(), opened.getComponent().getClassName());
        ValuableDetailActivity detail = Robolectric.buildActivity(ValuableDetailActivity.class, opened).setup().get();
        assertEquals("Burger", ((TextView) detail.findViewById(cz.dalrenix.eticket.R.id.detailName)).getText().toString());
        assertEquals(active.code, ((TextView) detail.findViewById(cz.dalrenix.eticket.R.id.detailCode)).getText().toString());
    }
    @Test
    public void scratchCardRevealsItsFieldsDetectsTheWonPrizeAndReportsIt() throws Exception {
        // A row of three fields, with fields 1 and 2 showing symbol 7 and field 3 showing symbol
        // 8. Prize 1 is won by revealing two of symbol 7, and three scratches are allowed.
        JSONObject card = new JSONObject().put("fields_per_row", 3).put("scratches_allowed", 3).put("info_text", "Find two cups")
                .put("fields", new JSONArray().put(field(1, 7)).put(field(2, 7)).put(field(3, 8)))
                .put("prizes", new JSONArray()
                        .put(new JSONObject().put("id", 1).put("title", "Free coffee").put("is_booby", false).put("count", 2).put("symbol", symbol(7)))
                        .put(new JSONObject().put("id", 2).put("title", "Nothing").put("is_booby", true)));
        endpoints.add(cached(endpoints.valuable("SC-1", "SCRATCH_CARD", "Lucky cup")).put("scratch_card", card));
        Valuable.parseValuable(context, endpoints.valuables.get("SC-1"));

        ScratchCardValuable stored = (ScratchCardValuable) ValuableDao.getInstance(context).getByCode("SC-1");
        Intent intent = new Intent(context, ValuableDetailActivity.class).putExtra(ValuableDetailActivity.EXTRA_VALUABLE_ID, stored.id);
        ValuableDetailActivity detail = Robolectric.buildActivity(ValuableDetailActivity.class, intent).setup().get();
        android.widget.GridLayout grid = detail.findViewById(cz.dalrenix.eticket.R.id.detailScratchFields);
        TextView result = detail.findViewById(cz.dalrenix.eticket.R.id.detailScratchResult);
        assertEquals("Find two cups", result.getText().toString());
        // The game's field list is read from the detail's own valuable, so grid index i is clicked
        // only where that field shows symbol 7.
        java.util.List<ScratchField> fields = ((ScratchCardValuable) detail.valuable).game.getCard().getFields();
        // The loop stops once two cups are revealed; with fields in JSON order it clicks indexes 0
        // and 1.
        for (int i = 0, cups = 0; cups < 2; i++) {
            if (fields.get(i).getSymbol().id == 7) {
                grid.getChildAt(i).performClick();
                cups++;
            }
        }

        // The second cup wins prize 1, and the stored game records two revealed fields and the won
        // prize.
        assertEquals("You won: Free coffee", result.getText().toString());
        ScratchCardGame reloaded = ((ScratchCardValuable) ValuableDao.getInstance(context).getByCode("SC-1")).game;
        assertEquals(2, reloaded.getState().getRevealed().size());
        assertEquals("Free coffee", reloaded.getState().wonPrize.getTitle());
        // The result reaches the server; the card is then marked sent and the screen closes.
        await(() -> Integer.valueOf(1).equals(endpoints.scratchResults.get("SC-1")) && detail.isFinishing());
        // Reloaded from the database, the game is marked as having sent its win request.
        assertTrue(((ScratchCardValuable) ValuableDao.getInstance(context).getByCode("SC-1")).game.isWinRequestSent());
    }

    /**
     * Caches the symbol's image before building its JSON, so parsing the card does not fetch it.
     */
    private JSONObject symbol(int id) throws Exception {
        AppStores.cacheImages(context, "symbol-" + id);
        return new JSONObject().put("id", id).put("image", endpoints.image("symbol-" + id));
    }

    /**
     * Each field caches its own background image and nests the JSON of its symbol.
     */
    private JSONObject field(int id, int symbolId) throws Exception {
        AppStores.cacheImages(context, "field-" + id);
        return new JSONObject().put("id", id).put("symbol", symbol(symbolId)).put("background_image", endpoints.image("field-" + id));
    }

    @Test
    public void nearbyVariantsAreThoseWithAPlaceSortedByDistance() throws Exception {
        // All places share longitude 14.0, so distance depends only on latitude. 0.0001° is about
        // 11 m, 0.01° about 1.1 km and 0.05° about 5.6 km.
        android.location.Location here = new android.location.Location("test");
        here.setLatitude(50.0);
        here.setLongitude(14.0);
        ValuableVariant far = variant(1, 50.01), noPlace = new ValuableVariant(2, new Venue(2, "Online")),
                near = variant(3, 50.0001), farthest = variant(4, 50.05);

        java.util.List result = (java.util.List) NearbyVariantsCombiner.INSTANCE.apply(
                java.util.Arrays.asList(far, noPlace, near, farthest), here);

        // The variant without a place is dropped, and the rest are ordered near, far, farthest.
        assertEquals(java.util.Arrays.asList(near, far, farthest), result);
    }

    @Test
    public void detailListsTheVariantsAtAPlaceNearestFirst() throws Exception {
        // Grants fine location, enables the gps provider and sets a current fix at 50.0, 14.0, so
        // the detail screen has a position to sort by.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        android.location.LocationManager locations = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled("gps", true);
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(50.0);
        here.setLongitude(14.0);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        // For checksum "VC-1": five variants with places and one online venue without coordinates,
        // listed out of distance order.
        endpoints.variants.put("VC-1", new JSONArray().put(variantJson(1, "Far", 50.01))
                .put(new JSONObject().put("id", 2).put("venue", new JSONObject().put("id", 2).put("name", "Online")))
                .put(variantJson(3, "Near", 50.0001)).put(variantJson(4, "Farthest", 50.05))
                .put(variantJson(5, "Middle", 50.005)).put(variantJson(6, "Nearer", 50.002)));
        endpoints.variants.put("VC-2", new JSONArray().put(variantJson(7, "Only", 50.01)));
        // variants_checksum picks which entry of endpoints.variants the detail screen loads for
        // the valuable.
        Valuable.parseValuable(context, cached(endpoints.valuable("V-1", "COUPON", "Beer")).put("variants_checksum", "VC-1"));
        Valuable.parseValuable(context, cached(endpoints.valuable("V-2", "COUPON", "Wine")).put("variants_checksum", "VC-2"));

        TextView five = variantsOnTheDetailFromTheTab("Beer");
        // Expected order by latitude: Near 50.0001, Nearer 50.002, Middle 50.005, Far 50.01,
        // Farthest 50.05; Online is not listed.
        await(() -> "Near\nNearer\nMiddle\nFar\nFarthest".equals(five.getText().toString()));
        TextView one = variantsOnTheDetailFromTheTab("Wine");
        await(() -> "Only".equals(one.getText().toString()));
    }

    /** The variants shown by the detail of the valuable with this name, opened from the valuables tab of the app's link. */
    private TextView variantsOnTheDetailFromTheTab(String name) throws Exception {
        // A new MainActivity for each call, so each detail is opened from a freshly loaded tab.
        AppCompatActivity activity = Robolectric.buildActivity(cz.dalrenix.eticket.v3.ui.main.MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.test/valuables"))).setup().get();
        RecyclerView list = ((ValuablesFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .requireView().findViewById(cz.dalrenix.eticket.R.id.recyclerView);
        // The credit, its two top-ups, the section and its two valuables.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // Laying out after the six items arrive gives ViewSearch bound rows to search for the
        // name.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return detailFromTheTab(activity, name).findViewById(cz.dalrenix.eticket.R.id.detailVariants);
    }

    /** The detail screen of the valuable with this name, opened by a tap on its row in the valuables tab. */
    private static ValuableDetailActivity detailFromTheTab(AppCompatActivity activity, String name) {
        RecyclerView list = ((ValuablesFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .requireView().findViewById(cz.dalrenix.eticket.R.id.recyclerView);
        // findContainingItemView goes up from the matched text to the row's item view, which takes
        // the click.
        list.findContainingItemView(cz.dalrenix.eticket.ViewSearch.withText(list, name)).performClick();
        // Builds the detail from the intent the tap started, so it gets the same extras as a real
        // launch.
        return Robolectric.buildActivity(ValuableDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static JSONObject variantJson(int id, String name, double latitude) throws Exception {
        // Longitude is fixed at 14.0, so only the latitude sets a venue's distance from the test
        // position.
        return new JSONObject().put("id", id).put("venue", new JSONObject().put("id", id).put("name", name)
                .put("gps_lat", latitude).put("gps_long", 14.0));
    }

    private static ValuableVariant variant(int id, double latitude) {
        Venue venue = new Venue(id, "Venue " + id);
        // Gives the venue a location at the given latitude; a venue built without this has no
        // place.
        venue.setLocation(latitude, 14.0);
        return new ValuableVariant(id, venue);
    }
}
