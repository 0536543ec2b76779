package cz.dalrenix.eticket.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;


import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.ScheduledJobs;
import cz.dalrenix.eticket.ViewSearch;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;
import stubserver.ValuablesEndpoints;
import unnamed.AppStores;
import unnamed.DbIntegrityDialogFragment;
import unnamed.ValuableDao;
import unnamed.ValuablesFragment;

/** The stored valuables' integrity: checked by the checksum service that each start schedules. */
@RunWith(RobolectricTestRunner.class)
public class ChecksumServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AppStores.reset();
        AppStores.markFirstRunDone(context);
        // A device whose storage, which keeps the checksum, is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Starts the app (a new process: its stores made again) and runs the checksum job its start scheduled. */
    private MainActivity start(Intent intent) throws Exception {
        AppStores.reset();
        // Made with this app first: earlier tests' screens still get the local broadcasts and would make it with theirs.
        ValuableDao.getInstance(context);
        ScheduledJobs.forgetEnqueuers();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ScheduledJobs.run(context, ChecksumService.class, ChecksumService.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent launcher() {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static boolean integrityDialogShown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(DbIntegrityDialogFragment.TAG) != null;
    }

    /** Whether the shown valuables tab lists a valuable of that name. */
    private static boolean listed(MainActivity activity, String name) {
        View list = ((ValuablesFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ViewSearch.withText(list, name) != null;
    }

    @Test
    public void aStatusChangedOutsideTheAppIsFoundAtTheNextStartAndTheDataWiped() throws Exception {
        ValuablesEndpoints.current.add(ValuablesEndpoints.current.valuable("I-1", "COUPON", "Cake"));
        AppStores.cacheImages(context, "image-I-1", "logo-I-1");
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/valuable/I-1")));
        // Listed once completely downloaded.
        MainLooperWait.await(() -> ValuableDao.getInstance(context).getAllValuables().size() == 1, 15000);
        // The app's own download does not trip the check.
        assertFalse(integrityDialogShown(start(launcher())));

        SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath("coolticket.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues used = new ContentValues();
        used.put("status", "USED");
        assertEquals(1, database.update("actions", used, "code = ?", new String[]{"I-1"}));
        database.close();

        MainActivity wiped = start(launcher());
        assertTrue(integrityDialogShown(wiped));
        assertFalse(context.getDatabasePath("coolticket.db").exists());
        // In the same run: the wiped valuable is gone and a new download is stored and listed alone.
        assertNull(ValuableDao.getInstance(context).getByCode("I-1"));
        ValuablesEndpoints.current.add(ValuablesEndpoints.current.valuable("I-2", "COUPON", "Tea"));
        AppStores.cacheImages(context, "image-I-2", "logo-I-2");
        wiped.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/valuable/I-2")));
        MainLooperWait.await(() -> ValuableDao.getInstance(context).getByCode("I-2") != null, 15000);
        wiped.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/valuables")));
        shadowOf(Looper.getMainLooper()).idle();
        MainLooperWait.await(() -> listed(wiped, "Tea"), 15000);
        assertFalse(listed(wiped, "Cake"));
        // The wiped database is the app's own: the start after does not find it changed.
        assertFalse(integrityDialogShown(start(launcher())));
    }
}
