package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cz.dalrenix.eticket.CoolTicketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @Test
    public void aClassTheComponentDoesNotInjectIsRefused() {
        CoolTicketApplication app = (CoolTicketApplication) RuntimeEnvironment.getApplication();
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> app.androidInjector().inject(new Navigator()));
        assertTrue(e.getMessage(), e.getMessage().contains("No injector factory bound for Class<unnamed.Navigator>"));
    }
}
