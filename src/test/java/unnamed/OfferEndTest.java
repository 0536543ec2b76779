/*
 * Launches the whole app from its launch intent against the stub server, with the countdown-coupon
 * offer set to end during the test. It waits for "Lunch menu" in the home carousel, lets that
 * offer's countdown pass in real time, and scrolls the looping carousel one full lap to the same
 * offer. The checks: the shopping structure is reloaded exactly once, the offer is gone, "Discount
 * 20 %" remains, and further looper time causes no more loads. Loads are counted from the stub
 * server's call log. Its await moves the main looper's clock forward and also sleeps real time,
 * since the countdown is compared with the wall clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.v3.base.data.domain.OfferRecyclerItem;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.OffersEndpoints;
import stubserver.StubServer;

/** From the start: a home carousel offer whose countdown ends while it is shown. */
@RunWith(RobolectricTestRunner.class)
public class OfferEndTest {
    /**
     * Started in the test itself and closed after it.
     */
    private StubServer server;

    @After
    public void stop() {
        server.close();
    }

    private long structureLoads() {
        // Locks the server object while streaming its recorded calls, counting those to the
        // structure path.
        synchronized (server) {
            return server.calls.stream().filter(call -> call.path.equals("/v3/shopping/structure")).count();
        }
    }

    /** Runs the main looper, its clock and the countdowns' clock on, until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 200 rounds of 500 ms of looper time plus 100 ms of sleep: 100 s of looper
        // time, about 20 s of real time. Unlike a quiet poll, it fails when the condition still
        // does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        assertEquals(true, done.getAsBoolean());
    }

    /**
     * RecyclerView creates and binds view holders only during layout, so without an exact 1080 by
     * 1920 pass the lookups below would find nothing.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The home carousel's offers, or null before it shows. */
    private static java.util.List<OfferRecyclerItem> carousel(RecyclerView home) {
        layout(home);
        // The carousel sits in the home list's first row, and is null until that row is laid out.
        RecyclerView.ViewHolder first = home.findViewHolderForAdapterPosition(0);
        RecyclerView carousel = first == null ? null : first.itemView.findViewById(R.id.productRecyclerView);
        return carousel == null ? null : ((OfferAdapter) carousel.getAdapter()).getCurrentList();
    }

    private static boolean shows(RecyclerView home, String title) {
        java.util.List<OfferRecyclerItem> items = carousel(home);
        return items != null && items.stream().anyMatch(item -> item.getOffer().getTitle().equals(title));
    }

    @Test
    public void anOfferThatEndsWhileShownLeavesTheCarouselAfterOneReload() throws Exception {
        server = StubServer.start();
        OffersEndpoints.current.endIn("countdown-coupon", 12000);
        Context context = RuntimeEnvironment.getApplication();
        AppStores.markFirstRunDone(context);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        RecyclerView home = activity.findViewById(R.id.recyclerView);
        await(() -> shows(home, "Lunch menu"));
        // The structure is loaded once at start.
        assertEquals(1, structureLoads());
        // The user swipes the carousel to that offer.
        RecyclerView carousel = home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.productRecyclerView);
        int first = ((LinearLayoutManager) carousel.getLayoutManager()).findFirstVisibleItemPosition();
        // Positions repeat in laps of the list's size, so the offer's copy in the current lap is
        // the lap start plus its index. With 4 offers, first 1001 and index 2: 1001 - 1 + 2 =
        // 1002.
        int lunch = first - first % carousel(home).size() + carousel(home).stream().map(item -> item.getOffer().getTitle()).collect(Collectors.toList()).indexOf("Lunch menu");
        carousel.scrollToPosition(lunch);
        layout(carousel);
        // It ends while shown, and the user swipes on to its next turn before the app runs again: each bind reports the end.
        long end = carousel(home).get(lunch % carousel(home).size()).getOffer().getCountdown();
        // The countdown is a wall-clock time, so the test sleeps until currentTimeMillis passes
        // it.
        while (System.currentTimeMillis() <= end) {
            Thread.sleep(100);
        }
        // Moving a full lap reaches the same offer's next copy, which is bound anew and reports
        // the end.
        carousel.scrollToPosition(lunch + carousel(home).size());
        layout(carousel);

        await(() -> !shows(home, "Lunch menu"));
        // The end causes exactly one more structure load.
        assertEquals(2, structureLoads());
        assertEquals(true, shows(home, "Discount 20 %"));
        // Another 5 s of looper time must not start another load.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(2, structureLoads());
    }
}
