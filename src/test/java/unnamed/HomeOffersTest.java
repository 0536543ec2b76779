/*
 * Runs MainActivity under Robolectric against a StubServer and drives the home tab's offers
 * carousel: countdowns, login and age checks, credit checks, paying in money or credits, the
 * valuables tab's credit and top-ups, a contest page and a paid offer's terms. start resets
 * AppStores and the CreditManager singleton, installs the Picasso provider, marks the first run
 * done and waits for the carousel in the home list's first row, which every test reaches through
 * card and tap. logIn fakes a login with a birth date per test. Waits use MainLooperWait with a 15
 * 000 ms limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;
import coil.util.CoilUtils;

import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;
import cz.dalrenix.eticket.v3.base.data.domain.LoginState;
import cz.dalrenix.eticket.v3.base.data.domain.OfferRecyclerItem;
import cz.dalrenix.eticket.v3.network.response.UserLoginResponse;
import cz.dalrenix.eticket.v3.network.response.UserLoginResponseContainer;
import cz.dalrenix.eticket.v3.ui.login.LoginActivity;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AccountEndpoints;
import stubserver.OffersEndpoints;
import stubserver.StubServer;

/** Jobs 15 to 17 from the start: the home tab's offers, their countdowns, and getting them. */
@RunWith(RobolectricTestRunner.class)
public class HomeOffersTest {
    /**
     * One server per test, closed in stop.
     */
    private StubServer server;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView carousel;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // Static stores and the credit singleton are cleared, so no credit or session left by an
        // earlier test is seen.
        AppStores.reset();
        CreditManager.instance = null;
        // As the start command: Android installs the manifest's image loader provider at start.
        Robolectric.setupContentProvider(PicassoProvider.class, "cz.dalrenix.eticket.com.squareup.picasso");
        Context context = RuntimeEnvironment.getApplication();
        AppStores.markFirstRunDone(context);
        // Launches with the package's launch intent, as a start from the launcher does.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        RecyclerView home = activity.findViewById(R.id.recyclerView);
        // Lays out again on each poll because the first row gets a holder only after the home list
        // is measured; carousel stays null until then.
        await(() -> {
            layout(home);
            RecyclerView.ViewHolder first = home.findViewHolderForAdapterPosition(0);
            carousel = first == null ? null : first.itemView.findViewById(R.id.productRecyclerView);
            return carousel != null;
        });
    }

    @After
    public void stop() {
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        MainLooperWait.await(done, 15000);
    }

    private static void layout(View view) {
        // A fixed 1080 x 1920 pass; without a measure and a layout the list creates no view
        // holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The home carousel's card of the offer with this title, scrolled to and laid out. */
    private View card(String title) {
        // getCurrentList holds each offer once while the carousel's positions repeat them, so a
        // list index is mapped into the stretch currently shown.
        List<OfferRecyclerItem> items = ((OfferAdapter) carousel.getAdapter()).getCurrentList();
        LinearLayoutManager layoutManager = (LinearLayoutManager) carousel.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getOffer().getTitle().equals(title)) {
                // Rounds the first visible position down to a multiple of the list size and adds
                // the index: with 5 offers, a first visible 1003 and an index of 2 give 1000 + 2 =
                // 1002.
                int position = first - first % items.size() + i;
                carousel.scrollToPosition(position);
                // Laid out again after scrolling so the target position has a view before
                // findViewByPosition.
                layout(carousel);
                return layoutManager.findViewByPosition(position);
            }
        }
        // No offer has this title, and the title is the failure message.
        throw new AssertionError(title);
    }

    private void tap(String title) {
        card(title).findViewById(R.id.buyButton).performClick();
        // Idles the main looper so the dialog or sheet the click opens is shown before the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fakes a full login without the login screen; the tests pass 2015 to meet the age restriction
     * dialog and 1990 to pass the check.
     */
    private static void logIn(String bornDate) {
        AppSession.INSTANCE.saveLoginResponse(new UserLoginResponse("token",
                new UserLoginResponseContainer("nick", bornDate, null, null, Collections.emptyList(), null, true)));
        AppSession.INSTANCE.setLoginState(LoginState.LOGGED_IN_FULL, true);
    }

    /** Whether Coil has loaded a picture into the view and it shows one the stand-in serves (8 x 8 squares). */
    private static boolean showsServedPicture(ImageView view) {
        Drawable drawable = view.getDrawable();
        // A non-null metadata shows Coil finished a request for this view, and the width of 8
        // matches the picture the server serves.
        return CoilUtils.metadata(view) != null && drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 8;
    }

    private static String title(AlertDialog dialog) {
        // Reads the title from the appcompat alert's own title view.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void theServersOffersShowTheirCountdownsAndAFreeOneIsDownloadedAfterLogin() throws Exception {
        TextView countdown = card("Lunch menu").findViewById(R.id.countdownTextView);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // Accepts 70 or 71 hours with minutes and seconds, such as 70:59:58 or 71:00:00.
        await(() -> countdown.getText().toString().matches("7[01]:\\d\\d:\\d\\d"));

        // The valuable's images as if loaded before (the image loader does not decode here).
        AppStores.cacheImages(activity, "image-code-free-coupon", "logo-code-free-coupon");
        tap("Free coffee");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // With nobody logged in, an offer needing login opens the login prompt first.
        assertEquals(activity.getString(R.string.offer_login_title), title(prompt));

        // Log in from the prompt: the login screen waits for the e-mail's link, which reaches it (single
        // top); it then ends with the result the prompt waits for, and getting the offer goes on.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt starts LoginActivity for a result, and this intent is used both to build it
        // and to return its result.
        Intent forLogin = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, forLogin).setup();
        View screen = login.get().getCurrentFragment().requireView();
        ((EditText) screen.findViewById(R.id.loginEmailEditText)).setText("petr@mail.test");
        screen.findViewById(R.id.loginEmailButton).performClick();
        await(() -> login.get().getCurrentFragment() instanceof EmailConfirmationFragment);
        // The link from the first mail the server sent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(AccountEndpoints.current.outbox.get(0).link));
        // Resolves the link as the system would, showing the manifest routes it to LoginActivity
        // in single-top mode, which lets newIntent below reach the running instance.
        ActivityInfo opens = activity.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(LoginActivity.class.getName(), opens.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, opens.launchMode);
        // Delivers the link to the existing login activity instead of creating a new one.
        login.newIntent(link);
        await(() -> login.get().getCurrentFragment() instanceof LoginSuccessFragment);
        login.get().getCurrentFragment().requireView().findViewById(R.id.loginSuccessButton).performClick();
        assertTrue(login.get().isFinishing());
        // The result is handed to MainActivity here, with the original request intent and the
        // login's result code and data.
        shadowOf(activity).receiveResult(forLogin, shadowOf(login.get()).getResultCode(), shadowOf(login.get()).getResultIntent());
        // The valuable is stored once getting the offer resumes after login.
        await(() -> ValuableDao.getInstance(activity).getByCode("code-free-coupon") != null);
        // The finished download's sheet names the offer it came from.
        await(() -> ValuablesTest.sheets(activity) > 0);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DOWNLOAD_VALUABLE_BOTTOM_SHEET");
        // The sheet's message view holds the offer's title.
        assertEquals("Free coffee", ((TextView) sheet.getDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void ageAndCreditAreCheckedBeforeAnOfferIsPaidFromTheCredit() throws Exception {
        FragmentManager fragments = activity.getSupportFragmentManager();
        AppStores.cacheImages(activity, "image-code-cheap-coupon", "logo-code-cheap-coupon");
        // Born in 2015, so the age check refuses the next offer.
        logIn("2015-05-01");
        tap("Free beer");
        assertEquals(activity.getString(R.string.age_restriction_title), title((AlertDialog) ShadowDialog.getLatestDialog()));

        // The credit is not known yet on a new device: too little for a coupon.
        tap("Discount 20 %");
        assertNotNull(fragments.findFragmentByTag("INSUFFICIENT_FUNDS_BOTTOM_SHEET"));

        // A payment dialog (here the beer's, paid in money) learns the credit from the server; its
        // load has ended once the balance is published (the last step of keeping it).
        tap("Pilsner 0.5 l");
        // The server's balance is 50, and the subject holding 50 means the dialog's load has
        // published it.
        await(() -> CreditManager.getInstance(activity).creditSubject.getValue() == 50);
        ((PaymentDialogFragment) fragments.findFragmentByTag("TOP_UP_BOTTOM_SHEET")).dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog loads the balance as it opens: pay once that load has kept it, as a user would,
        // or the load's older balance may land after the payment's.
        AtomicInteger balancesKept = new AtomicInteger();
        Disposable balances = CreditManager.getInstance(activity).observeCreditValue().subscribe(credit -> balancesKept.incrementAndGet());
        tap("Discount 20 %");
        await(() -> balancesKept.get() >= 2);
        // Disposed before paying, so the counter stops with the dialog's load.
        balances.dispose();
        PaymentDialogFragment payment = (PaymentDialogFragment) fragments.findFragmentByTag("TOP_UP_BOTTOM_SHEET");
        payment.getDialog().findViewById(R.id.buttonPay).performClick();
        // Both the server's balance and the manager's current value drop from 50 to 30, a charge
        // of 20 credits.
        await(() -> OffersEndpoints.current.credit() == 30 && CreditManager.getInstance(activity).creditCurrentValue == 30);
        await(() -> ValuableDao.getInstance(activity).getByCode("code-cheap-coupon") != null);
    }

    @Test
    public void aPaidAndACreditPurchaseEachStoreTheBoughtValuable() throws Exception {
        FragmentManager fragments = activity.getSupportFragmentManager();
        AppStores.cacheImages(activity, "image-code-paid-coupon", "logo-code-paid-coupon", "image-code-cheap-coupon", "logo-code-cheap-coupon");
        logIn("1990-05-01");

        // Paid in money: the gateway (which only a test marks paid), then back in the app.
        tap("Cinema ticket");
        PaymentDialogFragment paid = (PaymentDialogFragment) fragments.findFragmentByTag("TOP_UP_BOTTOM_SHEET");
        paid.getDialog().findViewById(R.id.buttonPay).performClick();
        // The payment id exists only after pay is pressed, and it is needed to mark the payment
        // paid.
        await(() -> paid.presenter.getPaymentId() != null);
        // Marks the payment paid on the server directly.
        OffersEndpoints.current.markPaid(paid.presenter.getPaymentId());
        // Pausing then resuming mimics returning to the app from the gateway, after which the
        // bought valuable is expected to be stored.
        controller.pause().resume();
        await(() -> ValuableDao.getInstance(activity).getByCode("code-paid-coupon") != null);
        // Closed so the credit purchase below finds its own dialog under the same tag.
        paid.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        // Paid in credits, which that payment dialog has learned.
        tap("Discount 20 %");
        PaymentDialogFragment credit = (PaymentDialogFragment) fragments.findFragmentByTag("TOP_UP_BOTTOM_SHEET");
        credit.getDialog().findViewById(R.id.buttonPay).performClick();
        await(() -> ValuableDao.getInstance(activity).getByCode("code-cheap-coupon") != null);
    }

    /** The valuables tab, opened from the bottom navigation: its list. */
    private RecyclerView openValuablesTab() {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.valuablesFragment);
        // Idles so the navigation's fragment transaction runs before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment is the tab just selected.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
    }

    /** The text of a view in the list's row at this position, once laid out ("" while there is none). */
    private static String rowText(RecyclerView list, int position, int viewId) {
        // Lays out on every call, so polling sees rows that arrived since the last try.
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        TextView text = holder == null ? null : holder.itemView.findViewById(viewId);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void theValuablesTabLoadsTheCreditSoACheaperOfferPassesTheCreditCheck() throws Exception {
        RecyclerView valuables = openValuablesTab();
        // Row 0 is the credit row, showing the server's balance of 50.
        await(() -> rowText(valuables, 0, R.id.creditValue).equals(activity.getString(R.string.valuables_credit, 50)));

        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.homeFragment);
        shadowOf(Looper.getMainLooper()).idle();
        logIn("1990-05-01");
        tap("Discount 20 %");
        FragmentManager fragments = activity.getSupportFragmentManager();
        // With the credit loaded at 50 the coupon passes the check: no insufficient funds sheet,
        // the payment sheet instead.
        assertNull(fragments.findFragmentByTag("INSUFFICIENT_FUNDS_BOTTOM_SHEET"));
        assertNotNull(fragments.findFragmentByTag("TOP_UP_BOTTOM_SHEET"));
    }

    @Test
    public void theValuablesTabShowsTheTopUpsAndAChosenOneOpensItsPayment() throws Exception {
        RecyclerView valuables = openValuablesTab();
        // Rows 1 and 2 are the top-ups after the credit row; the wait is on the last one.
        await(() -> rowText(valuables, 2, R.id.topUpText).equals("500 credits"));
        assertEquals("100 credits", rowText(valuables, 1, R.id.topUpText));
        assertEquals("99.00 CZK", rowText(valuables, 1, R.id.topUpPrice));
        assertEquals("449.00 CZK", rowText(valuables, 2, R.id.topUpPrice));

        // Taps the 500 credits top-up.
        valuables.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentDialogFragment payment = (PaymentDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TOP_UP_BOTTOM_SHEET");
        // The presenter's item id names the chosen top-up.
        assertEquals("top-up-500", payment.presenter.getItemId());
        await(() -> showsServedPicture(payment.getDialog().findViewById(R.id.paymentImageView)));
        payment.getDialog().findViewById(R.id.buttonPay).performClick();
        await(() -> payment.presenter.getPaymentId() != null);
        String gateway = null;
        // Drains every started activity and keeps the last one whose data contains /gateway/,
        // skipping intents started earlier.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            gateway = intent.getDataString() != null && intent.getDataString().contains("/gateway/") ? intent.getDataString() : gateway;
        }
        // The gateway address is the server's base URL plus gateway/ and the payment id.
        assertEquals(server.baseUrl() + "gateway/" + payment.presenter.getPaymentId(), gateway);
        // The credit is still 50 because nothing marked this payment paid.
        assertEquals(50, OffersEndpoints.current.credit());
    }

    @Test
    public void aContestPageOpensThatContest() throws Exception {
        tap("Summer festival contest");
        // The contest card's click starts ContestDetailActivity, and that started intent is used
        // to build it.
        ContestDetailActivity contest = Robolectric.buildActivity(ContestDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> "Summer festival contest".contentEquals(((TextView) contest.findViewById(R.id.name)).getText()));
        await(() -> showsServedPicture(contest.findViewById(R.id.contestImage)));
    }

    @Test
    public void aPaidOffersSheetOpensTheTermsOnlyWhenTheirTextIsTapped() throws Exception {
        logIn("1990-05-01");
        // Forgets what was started before the sheet.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        tap("Cinema ticket");
        PaymentDialogFragment paid = (PaymentDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TOP_UP_BOTTOM_SHEET");
        assertTrue(paid.getDialog().isShowing());
        // Opening the sheet starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Coming back to the app starts the sheet again, still with nothing over it.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        paid.getDialog().findViewById(R.id.termsOfUse).performClick();
        // Only tapping the terms text starts an activity: a plain view of the terms address.
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://www.terms.example/cs/obchodni-podminky", terms.getDataString());
        // Exactly one activity was started by the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
