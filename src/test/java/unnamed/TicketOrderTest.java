/*
 * Robolectric tests drive the ticket-order confirmation dialog and the shopping-order handler
 * against a StubServer that is started before each test and closed after it. Each dialog test
 * builds a bare Screen activity, opens a TicketDialogFragment holding a serialized Order, and taps
 * its views. It then polls the main looper until the server has recorded the order or the screen
 * has changed. Orders the server received are read back through OffersEndpoints.current, which
 * only holds the running server's data once start has run.
 */
package unnamed;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import cz.dalrenix.eticket.v3.base.ui.BaseActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.OffersEndpoints;
import stubserver.StubServer;

/** A ticket order is confirmed and sent; a reservation error is shown. */
@RunWith(RobolectricTestRunner.class)
public class TicketOrderTest {
    /**
     * An empty BaseActivity subclass hosts the dialogs, giving them a support fragment manager and
     * the base activity's behaviour without any content of its own.
     */
    public static class Screen extends BaseActivity {
    }

    /**
     * A new server is made for every test; the third test closes it early so that the order
     * request fails.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Delegates to MainLooperWait with a 5000 ms limit, so queued main-looper work such as dialog
     * results keeps running while the condition is checked.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        MainLooperWait.await(done, 5000);
    }

    /**
     * Puts the order under the "SERIALIZABLE_ORDER" argument key, which is where the dialog reads
     * it, and shows the dialog under its own TAG.
     */
    private static TicketDialogFragment confirm(Screen screen, Order order) {
        TicketDialogFragment dialog = new TicketDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("SERIALIZABLE_ORDER", order);
        dialog.setArguments(arguments);
        dialog.show(screen.getSupportFragmentManager(), TicketDialogFragment.TAG);
        // Idling runs the fragment transaction that show() queued, so getDialog() returns the
        // built dialog when the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aConfirmedOrderIsSentAndAnExpiredReservationIsShown() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        TicketDialogFragment dialog = confirm(screen, new Order("reservation-1", 120.0, "CZK"));
        android.app.Dialog shown = dialog.getDialog();
        assertEquals(screen.getString(R.string.payment_pay_amount, ValuableMapper.formatCurrency(120.0, "CZK")),
                ((TextView) shown.findViewById(R.id.ticketInfo)).getText().toString());
        assertEquals(screen.getString(R.string.payment_terms_saved_card), ((TextView) shown.findViewById(R.id.ticketTitle)).getText().toString());

        // Tapping the content view before the action button makes the sent order carry
        // remember_card as true, and the checkbox state is also saved in Preferences.
        shown.findViewById(R.id.ticketContent).performClick();
        shown.findViewById(R.id.ticketAction).performClick();
        await(() -> OffersEndpoints.current.orderOf("reservation-1") != null);
        assertTrue(OffersEndpoints.current.orderOf("reservation-1").getBoolean("remember_card"));
        assertTrue(Preferences.getInstance(screen).isCheckboxChecked());

        // The same reservation again: the server says it has expired, and the screen shows it.
        TicketDialogFragment again = confirm(screen, new Order("reservation-1", 120.0, "CZK"));
        again.getDialog().findViewById(R.id.ticketAction).performClick();
        // The error dialog's tag is the hash of its title and message, so this finds the
        // expired-reservation dialog in the fragment manager.
        String tag = String.valueOf(GeneralDialogFragment.hashFor("Reservation expired", "The reservation of this order has expired."));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // After the error, the confirmation dialog has been removed and OrderManager holds no
        // order left waiting.
        assertFalse(again.isAdded());
        assertTrue(OrderManager.getInstance(screen).orders.isEmpty());
    }

    @Test
    public void aPendingShoppingOrderIsDroppedWhateverTheServerSays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PendingOrders pending = PendingOrders.getInstance(context);
        // The first run sends "shop-1" and removes it from the pending set once the server has
        // recorded the order.
        pending.add("shop-1");
        new ShoppingOrderHandler(context, "shop-1").execute();
        await(() -> pending.getAll().isEmpty());
        assertNotNull(OffersEndpoints.current.orderOf("shop-1"));

        // Sending "shop-1" again draws a reservation_expired reply, yet the handler still removes
        // only "shop-1" and leaves "shop-2" pending, so the set drops from two to one.
        pending.add("shop-1");
        pending.add("shop-2");
        new ShoppingOrderHandler(context, "shop-1").execute();
        await(() -> pending.getAll().size() == 1);
        // Both handler runs broadcast a result: the first with success true, the second with the
        // error code, in that order.
        List<Intent> results = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        await(() -> results.size() == 2);
        assertTrue(results.get(0).getBooleanExtra("success", false));
        assertEquals("reservation_expired", results.get(1).getStringExtra("code"));
        assertTrue(pending.getAll().contains("shop-2"));
    }

    @Test
    public void aCardCheckedTwoDaysAgoAsksForTheGatewayAndAnOrderSentOfflineStaysPending() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Moves the last access-rights check back 48 hours (48 × 3,600,000 ms). The dialog then
        // shows the gateway terms and a remember-card checkbox instead of the saved-card terms.
        AccessRightsStore.getInstance(screen).lastCheck.set(System.currentTimeMillis() - 48 * 3600_000L);
        TicketDialogFragment dialog = confirm(screen, new Order("reservation-2", 80.0, "CZK"));
        android.app.Dialog shown = dialog.getDialog();
        assertEquals(screen.getString(R.string.payment_terms_gateway), ((TextView) shown.findViewById(R.id.ticketTitle)).getText().toString());
        assertEquals(screen.getString(R.string.payment_remember_card), ((TextView) shown.findViewById(R.id.ticketCheckbox)).getText().toString());

        // With the server closed, the tap's request fails. The dialog closes, a StripErrorView
        // becomes the last child of the content view, and the order stays in OrderManager under
        // "ORDER" followed by the reservation id.
        server.close();
        shown.findViewById(R.id.ticketAction).performClick();
        await(() -> !dialog.isAdded());
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof cz.dalrenix.eticket.gui.common.view.StripErrorView);
        assertTrue(OrderManager.getInstance(screen).orders.containsKey("ORDERreservation-2"));
    }
}
