/*
 * Checks how BaseActivity reacts to local broadcasts. Server errors, login requests, integrity and
 * old-version errors, and agreement changes each lead to a dialog or a tagged dialog fragment.
 * Screen is an empty subclass that gives Robolectric a concrete activity with only the base
 * behaviour. After each broadcast the main looper is idled and pending fragment transactions are
 * run, so the fragment manager can be queried right away.
 */
package cz.dalrenix.eticket.v3.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AgreementDialogFragment;
import unnamed.DbIntegrityDialogFragment;
import unnamed.GeneralDialogFragment;
import unnamed.InfoDialogFragment;
import unnamed.SharedPreferencesManager;

/** The services every screen has from BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Kept public and static so that Robolectric can instantiate it as an activity.
     */
    public static class Screen extends BaseActivity {
    }

    private static void broadcast(Screen screen, Intent intent) {
        // LocalBroadcastManager delivers through a main-looper handler, so the receiver runs only
        // when the looper is idled. Executing the pending transactions then commits any fragment
        // it added.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        screen.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void serverErrorsShowOneDialogEachUntilDismissed() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Intent error = new Intent("error_server").putExtra("err_title", "Sold out").putExtra("err_text", "Try another offer");
        // The dialog tag is the decimal string of hashFor(title, text), so the same title and text
        // always map to the same tag.
        String tag = String.valueOf(GeneralDialogFragment.hashFor("Sold out", "Try another offer"));

        broadcast(screen, error);
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(shown);
        broadcast(screen, error);
        // The same error broadcast a second time still leaves a single fragment.
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());

        ((GeneralDialogFragment) shown).dismiss();
        screen.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // After the dismiss, shownDialogs is empty, so the same error could be shown again.
        assertTrue(screen.shownDialogs.isEmpty());

        // With err_code "silent", no fragment appears, even though a title and a text are given.
        broadcast(screen, new Intent("error_server").putExtra("err_code", "silent").putExtra("err_title", "A").putExtra("err_text", "B"));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(String.valueOf(GeneralDialogFragment.hashFor("A", "B"))));
    }

    @Test
    public void aLoginRequestAsksTheUserToLogIn() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        broadcast(screen, new Intent("login_dialog"));
        // A login request shows a plain dialog rather than a tagged fragment, so the latest dialog
        // is checked instead.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void integrityOldVersionAndNewTermsEachShowTheirDialog() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        broadcast(screen, new Intent("error_db_integrity_check"));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(DbIntegrityDialogFragment.TAG));
        broadcast(screen, new Intent("error_protocol_old_version"));
        // This fragment's tag is the hash code of InfoDialogFragment.TAG, written as a string.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag(String.valueOf(InfoDialogFragment.TAG.hashCode())) instanceof InfoDialogFragment);

        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance(screen);
        // commit writes synchronously, so the agreement broadcast that follows already sees "7" as
        // the current version.
        preferences.preferences.edit().putString(SharedPreferencesManager.AGREEMENT_GENERAL_CURRENT, "7").commit();
        broadcast(screen, new Intent("agreement_changed"));
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("AGREEMENTS_BOTTOM_SHEET") instanceof AgreementDialogFragment);
        // Calling onAgreed directly stores the current general version as the given one, which is
        // the "7" read back below.
        AgreementDialogFragment.onAgreed.invoke();
        assertEquals("7", preferences.preferences.getString(SharedPreferencesManager.AGREEMENT_GENERAL_GIVEN, null));
    }
}
