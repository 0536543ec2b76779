package cz.dalrenix.eticket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, for the tests whose work finishes on other threads. */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    /** Idles the main looper every 25 ms for at most timeoutMillis, then asserts the condition. */
    public static void await(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        for (long waited = 0; waited < timeoutMillis && !done.getAsBoolean(); waited += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
