/*
 * Drives the offers screen's pieces against a local stub server under Robolectric: setUp starts
 * the server, attaches a fragment to a plain activity, fetches the offer list over the real API
 * client and loads the starting credit, and each test then works from that shared list. One test
 * binds offers through the adapter and checks titles, countdowns and buy buttons. The others send
 * offers through the purchase handler and watch what it does: dialogs, started activities, bottom
 * sheets tagged by name, and credit on the server and on the device. The server is closed after
 * each test, and each setUp starts a new one.
 */
package unnamed;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.v3.base.data.domain.LoginState;
import cz.dalrenix.eticket.v3.base.data.domain.Offer;
import cz.dalrenix.eticket.v3.base.data.domain.OfferRecyclerItem;
import cz.dalrenix.eticket.v3.base.network.OffersApiService;
import cz.dalrenix.eticket.v3.base.network.ShoppingOffersResponse;
import cz.dalrenix.eticket.v3.network.response.ShoppingOfferResponse;
import cz.dalrenix.eticket.v3.network.response.UserLoginResponse;
import cz.dalrenix.eticket.v3.network.response.UserLoginResponseContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.OffersEndpoints;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    /**
     * Started first in setUp, so every API call below reaches it; it is closed in tearDown.
     */
    private StubServer server;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    /**
     * Offers converted from the server's reply in setUp; tests pick entries by id through offer().
     */
    private List<Offer> offers;
    /**
     * Counts calls to the download callback passed in get(), so a test can check whether an offer
     * was handed out or refused.
     */
    private int downloads;

    /** The screen that offers are got from. */
    public static class HostFragment extends BaseFragment {
        /**
         * Gives the fragment a layout to inflate, so it can be attached to the activity and passed
         * as the host to the purchase handler, whose bottom sheets land in its parent fragment
         * manager.
         */
        @Override
        public int getLayoutId() {
            return R.layout.item_offer;
        }
    }

    /**
     * Attached in setUp with commitNow, so it is already added when any test passes it to the
     * handler.
     */
    private HostFragment host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        host = new HostFragment();
        // commitNow rather than commit, so the fragment is attached before setUp goes on and
        // before any test looks up its parent fragment manager.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // getOffers is a suspend function, so Java calls it by passing runBlocking's continuation
        // as the last argument; runBlocking blocks until the reply arrives and returns it untyped,
        // hence the cast to a Retrofit Response before reading its body.
        ShoppingOffersResponse response = ((retrofit2.Response<ShoppingOffersResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> OffersApiService.create(activity).getOffers(continuation))).body();
        offers = new ArrayList<>();
        for (ShoppingOfferResponse offer : response.getData()) {
            offers.add(Offer.Companion.fromApi(offer));
        }
        // The credit as the server tells it.
        new PaymentHandler(new CreditRepository(activity, new CreditDataSource(OffersApiService.create(activity))))
                .apply(new CreditsCallable(new CreditDataSource(OffersApiService.create(activity))).call());
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Linear search by id; an id that is not in the list throws AssertionError with the id as its
     * message, failing the test at once rather than later on a null.
     */
    private Offer offer(String id) {
        for (Offer offer : offers) {
            if (offer.getId().equals(id)) {
                return offer;
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Polls the condition through MainLooperWait with a limit of 5000; every wait in this class
     * uses that limit.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.await(condition, 5000);
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Marks the session as fully logged in, with a user born on the given date and all other
     * fields left empty, so the handler's age check runs against that date.
     */
    private void logIn(String bornDate) {
        AppSession.INSTANCE.saveLoginResponse(new UserLoginResponse("token",
                new UserLoginResponseContainer("nick", bornDate, null, null, Collections.emptyList(), null, true)));
        AppSession.INSTANCE.setLoginState(LoginState.LOGGED_IN_FULL, true);
    }

    /**
     * Sends the offer through the purchase handler with a no-op first callback and a second
     * callback that counts downloads. Idling the main looper afterwards lets posted dialogs and
     * fragment transactions run before the caller's assertions.
     */
    private void get(Offer offer) {
        OfferPurchaseHandler.INSTANCE.handleOffer(host, offer, () -> Unit.INSTANCE, () -> {
            downloads++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offersFromTheServerShowTheirCountdownsAndBuyButtons() {
        List<Offer> clicked = new ArrayList<>();
        OfferAdapter adapter = new OfferAdapter(offer -> {
            clicked.add(offer);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        List<OfferRecyclerItem> items = new ArrayList<>();
        for (Offer offer : offers) {
            items.add(new OfferRecyclerItem(offer, () -> Unit.INSTANCE));
        }
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.submitList(items);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter reports Integer.MAX_VALUE items, not the number submitted, so positions
        // within the offer list still map to their offers, as the lookups below rely on.
        assertEquals(Integer.MAX_VALUE, adapter.getItemCount());

        // Position 0 is expected to be the free offer: no countdown, and a plain "Get" label.
        View free = bound(adapter, recyclerView, 0);
        assertEquals("Free coffee", ((TextView) free.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, free.findViewById(R.id.countdownTextView).getVisibility());
        assertEquals("Get", ((TextView) free.findViewById(R.id.buyButton)).getText().toString());

        View countdown = bound(adapter, recyclerView, offers.indexOf(offer("countdown-coupon")));
        assertEquals(View.VISIBLE, countdown.findViewById(R.id.countdownTextView).getVisibility());
        assertEquals(activity.getString(R.string.offer_countdown_valid), ((TextView) countdown.findViewById(R.id.state_subtitle)).getText().toString());
        // The row is set as the content view and the looper idled, so it is attached and its
        // countdown text is filled in before the check below.
        activity.setContentView(countdown);
        shadowOf(Looper.getMainLooper()).idle();
        // The pattern accepts 70 or 71 hours, followed by two-digit minutes and seconds, so the
        // check holds whichever hour the remaining time shows when it is read.
        assertTrue(((TextView) countdown.findViewById(R.id.countdownTextView)).getText().toString().matches("7[01]:\\d\\d:\\d\\d"));
        // The credit price shows in the button label, here 10 CTC.
        assertEquals("Buy · 10 CTC", ((TextView) countdown.findViewById(R.id.buyButton)).getText().toString());

        countdown.findViewById(R.id.buyButton).performClick();
        // The click must reach the adapter's first callback exactly once, with the offer bound at
        // that position.
        assertEquals(Collections.singletonList(offer("countdown-coupon")), clicked);
    }

    /**
     * Creates and binds one holder for the position directly, without laying out the RecyclerView,
     * and returns its row view for inspection.
     */
    private static View bound(OfferAdapter adapter, RecyclerView parent, int position) {
        BindableViewHolder<OfferRecyclerItem> holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void gettingAnOfferChecksLoginAgeAndCredit() {
        // A logged-out user is asked to log in, and logging in opens the login screen.
        get(offer("free-coupon"));
        // With nobody logged in, the handler is expected to show a login prompt rather than call
        // back; the title identifies which dialog it is.
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.offer_login_title), title(login));
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cz.dalrenix.eticket.v3.ui.login.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Neither the prompt nor its positive button may count as a download.
        assertEquals(0, downloads);

        // An adult gets a free offer downloaded; a child is refused an age-restricted one.
        logIn("1990-05-01");
        get(offer("beer-18"));
        // Born 1990, the user passes the age check, and this offer downloads without a payment
        // step.
        assertEquals(1, downloads);
        logIn("2015-05-01");
        get(offer("beer-18"));
        // The same offer is refused for a birth date in 2015, and the refusal shows the
        // age-restriction dialog.
        assertEquals(activity.getString(R.string.age_restriction_title), title((AlertDialog) ShadowDialog.getLatestDialog()));
        assertEquals(1, downloads);

        // Too little credit for a credit-priced offer opens the insufficient-funds sheet.
        get(offer("expensive-coupon"));
        // Credit too low for this offer's price opens the insufficient-funds sheet and no payment
        // sheet, and the server's credit stays at the 50 it started with.
        assertNotNull(host.getParentFragmentManager().findFragmentByTag("INSUFFICIENT_FUNDS_BOTTOM_SHEET"));
        assertNull(host.getParentFragmentManager().findFragmentByTag("TOP_UP_BOTTOM_SHEET"));
        assertEquals(50, OffersEndpoints.current.credit());
    }

    @Test
    public void payingInCreditsLowersTheCredit() throws Exception {
        logIn("1990-05-01");
        // The credit loaded in setUp starts at 50.
        assertEquals(50, CreditManager.getInstance(activity).creditCurrentValue);
        // Caches the images the purchase needs under the offer's codes before buying.
        AppStores.cacheImages(activity, "image-code-cheap-coupon", "logo-code-cheap-coupon");
        get(offer("cheap-coupon"));
        // A credit-priced offer within the credit opens the payment dialog under the top-up tag.
        PaymentDialogFragment dialog = (PaymentDialogFragment) host.getParentFragmentManager().findFragmentByTag("TOP_UP_BOTTOM_SHEET");
        assertNotNull(dialog);
        android.app.Dialog sheet = dialog.getDialog();
        sheet.findViewById(R.id.buttonPay).performClick();
        // Paying moves the credit from 50 to 30, and both the server and the local credit manager
        // must show the lower value.
        await(() -> OffersEndpoints.current.credit() == 30 && CreditManager.getInstance(activity).creditCurrentValue == 30);
        // The server hands the bought valuable over with its reply.
        await(() -> ValuableDao.getInstance(activity).getByCode("code-cheap-coupon") != null);
        // The sheet switches to its success layout once payment completes.
        await(() -> sheet.findViewById(R.id.successLayout).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.payment_success_title),
                ((TextView) sheet.findViewById(R.id.successTitleTextView)).getText().toString());
    }

    @Test
    public void aTopUpIsPaidOnlyOnceTheGatewaySaysSo() throws Exception {
        // Opens the payment dialog for a top-up of 100 credits priced at 99.0 CZK, with no offer
        // attached.
        PaymentDialogFragment dialog = PaymentDialogFragment.Companion.newInstance("top-up-100", "CZK", 99.0, 100.0, "100 credits", null, null);
        dialog.show(activity.getSupportFragmentManager(), "TOP_UP_BOTTOM_SHEET");
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = dialog.getDialog();
        sheet.findViewById(R.id.buttonPay).performClick();
        // The presenter holds a payment id once the server has created the payment; until then no
        // gateway page can open.
        await(() -> dialog.presenter.getPaymentId() != null);
        Intent gateway = null;
        // Drains every activity started so far and keeps the last one whose data URI contains
        // "/gateway/", so other launches before it don't matter.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            if (intent.getDataString() != null && intent.getDataString().contains("/gateway/")) {
                gateway = intent;
            }
        }
        assertNotNull(gateway);
        String paymentId = dialog.presenter.getPaymentId();

        // Back from the gateway page, which answers unpaid: no credit.
        controller.pause().resume();
        // A negative result cannot be waited for, so a fixed sleep gives the status check time to
        // finish before the looper is idled and nothing is expected to have changed.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, OffersEndpoints.current.credit());
        assertFalse(sheet.findViewById(R.id.successLayout).getVisibility() == View.VISIBLE);

        // Once the stub marks the payment paid, the next resume finds it paid: success shows and
        // credit rises from 50 by 100 to 150, on both the server and the device.
        OffersEndpoints.current.markPaid(paymentId);
        controller.pause().resume();
        await(() -> sheet.findViewById(R.id.successLayout).getVisibility() == View.VISIBLE);
        assertEquals(150, OffersEndpoints.current.credit());
        assertEquals(150, CreditManager.getInstance(activity).creditCurrentValue);
    }
}
