/*
 * Checks that the Robolectric application built from the manifest is a CoolTicketApplication, that
 * both static accessors return that same instance, and that it provides an Android injector.
 */
package cz.dalrenix.eticket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoolTicketApplicationTest {
    @Test
    public void manifestStartsTheDaggerApplication() {
        Application application = RuntimeEnvironment.getApplication();
        // This cast throws ClassCastException if the manifest names another application class.
        CoolTicketApplication app = (CoolTicketApplication) application;
        assertSame(app, CoolTicketApplication.Companion.getApplicationContext());
        assertSame(app, CoolTicketApplication.getAppContext());
        assertNotNull(app.androidInjector());
    }
}
