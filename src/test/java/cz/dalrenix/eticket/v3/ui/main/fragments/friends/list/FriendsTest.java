/*
 * Exercises the friends screen and gifting against a StubServer. Requests are accepted or
 * declined, a friend is removed through a bottom sheet and added through a dialog. A valuable is
 * gifted from its detail screen to a friend picked on FriendsActivity, and a second gift of the
 * same valuable is refused. The server's recorded calls and its gifted endpoint confirm what was
 * sent, while ValuableDao and the Room GiftedValuableDao hold the device side. Waits go through
 * MainLooperWait with a limit of 15000.
 */
package cz.dalrenix.eticket.v3.ui.main.fragments.friends.list;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.ViewSearch;
import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailActivity;
import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabase;
import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao;
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity;
import cz.dalrenix.eticket.v3.ui.custom.FriendRequestView;
import cz.dalrenix.eticket.v3.ui.custom.FriendView;
import cz.dalrenix.eticket.v3.ui.main.FriendsViewModelLazy;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.ValuablesEndpoints;
import unnamed.ErrorState;
import unnamed.NotificationParser;
import unnamed.Valuable;
import unnamed.ValuableDao;
import unnamed.RemoveFriendBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A server is started before each test, and tearDown closes it afterwards.
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * The limit is 15000 here, longer than the 5000 used in the other screens' tests.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.await(condition, 15000);
    }

    /**
     * Only the list's current children are scanned, so a row that is not laid out is never found.
     * The username view is friendUsername for FriendView and requestUsername for any other type.
     * If no row matches, an AssertionError fails the test.
     */
    private static <T extends View> T row(RecyclerView list, Class<T> type, String nickname) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (type.isInstance(child) && ((android.widget.TextView) child.findViewById(
                    type == FriendView.class ? R.id.friendUsername : R.id.requestUsername)).getText().toString().equals(nickname)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no row for " + nickname);
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null. The dialog's input is
     * found by type, not by id.
     */
    private static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The friends screen as the program opens it: the tap on a friend request notification, over the main screen. */
    private static FriendsActivity openFromFriendRequestNotification() throws Exception {
        // The push is built as a map of strings, the form NotificationParser.parse takes. The user
        // entry is a JSON object that carries the id of the friend request.
        java.util.Map<String, String> push = new java.util.HashMap<>();
        push.put("type", "friend_request");
        push.put("title", "Cyril");
        push.put("message", "Cyril wants to be your friend");
        push.put("user", "{\"id\":\"u-cyril\",\"nickname\":\"cyril\",\"friend_request\":\"fr-u-cyril\"}");
        android.content.Intent[] opened = shadowOf(NotificationParser.parse(push)
                .createContentIntent(RuntimeEnvironment.getApplication())).getSavedIntents();
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        return Robolectric.buildActivity(FriendsActivity.class, opened[1]).setup().get();
    }

    @Test
    public void requestsAreAnsweredAndFriendsRemovedFromTheList() throws Exception {
        FriendsActivity activity = openFromFriendRequestNotification();
        RecyclerView list = activity.findViewById(R.id.friendsList);
        // Requests to answer, then friends, then the one request the user sent.
        await(() -> list.getAdapter().getItemCount() == 6);

        // Accepting moves the requester into the friends section: the count drops by one, and row
        // finds a FriendView with that nickname or throws.
        row(list, FriendRequestView.class, "cyril").findViewById(R.id.requestAccept).performClick();
        await(() -> list.getAdapter().getItemCount() == 5);
        row(list, FriendView.class, "cyril");

        // Tapping a friend selects them, and friendAction then acts on that selection, here by
        // opening the removal sheet tagged REMOVE_FRIEND_BS.
        row(list, FriendView.class, "anna").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.friendAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RemoveFriendBottomSheet sheet = (RemoveFriendBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("REMOVE_FRIEND_BS");
        // After confirming, the wait looks the list up by id again instead of reusing the old
        // reference, and it allows for the list not being present.
        sheet.requireView().findViewById(R.id.removeFriendConfirm).performClick();
        // Back on the list, without anna.
        await(() -> activity.findViewById(R.id.friendsList) != null
                && ((RecyclerView) activity.findViewById(R.id.friendsList)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void aDeclinedRequestLeavesTheListAndThePendingRowAddsAFriend() throws InterruptedException {
        // Opened directly rather than from the notification, the screen gets the same six items
        // from the server.
        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.friendsList);
        await(() -> list.getAdapter().getItemCount() == 6);

        row(list, FriendRequestView.class, "cyril").findViewById(R.id.requestDecline).performClick();
        // No requests section any more: the friends' title, anna, bob and the pending row.
        await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);

        // Child 3 is the pending row, which holds the add button.
        addFriend(list.getChildAt(3), "eva");
        await(() -> {
            android.widget.TextView pending = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.friends_pending_title);
            // The pending title ends with the number of sent requests: one from the server data,
            // plus the one just added, makes 2.
            return pending != null && pending.getText().toString().endsWith("2");
        });
    }

    /** Adds the nickname through the add button under the view and the dialog it opens. */
    public static void addFriend(View addRow, String nickname) {
        // The add button opens an AlertDialog. Typing the nickname and pressing the positive
        // button sends the request.
        addRow.findViewById(R.id.friends_add).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(nickname);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The shown valuables tab's row of the named valuable, or null. */
    private static View valuableRow(MainActivity main, String name) {
        RecyclerView list = main.getSupportFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand in a 1000 by 4000 box so that it binds its
        // rows for getChildAt. A row below that height would not be found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView text = list.getChildAt(i).findViewById(R.id.valuableName);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static MainActivity openValuablesTab() {
        return Robolectric.buildActivity(MainActivity.class, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://app.test/valuables"))).setup().get();
    }

    /** Taps the detail screen's gift action and, on the friend picker it opens, the friend (or back when null). */
    private static void giftTo(ValuableDetailActivity detail, String nickname) throws InterruptedException {
        // The gift action starts FriendsActivity for a result, and the picker is built from that
        // intent.
        detail.findViewById(R.id.detailGift).performClick();
        android.content.Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        FriendsActivity picker = Robolectric.buildActivity(FriendsActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.friendsList);
        await(() -> list.getAdapter().getItemCount() == 6);
        // A null nickname backs out of the picker without choosing anyone.
        if (nickname == null) {
            picker.onBackPressed();
        } else {
            row(list, FriendView.class, nickname).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            picker.findViewById(R.id.friendAction).performClick();
        }
        // Both paths end with the picker finishing.
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed back to the detail screen, as the system
        // would deliver them.
        shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The stand-in's gifts of the device that sent the first gift, as "valuable friend" joined by "|". */
    private String giftedOnTheStandIn() throws Exception {
        // The first recorded gift call supplies the X-Device-Id, so the query lists that device's
        // gifts. If no gift call was recorded, get() throws.
        StubServer.Call gift = server.calls.stream().filter(call -> call.path.equals("/v3/valuable/gift")).findFirst().get();
        // The gifted endpoint is queried over plain HTTP with a POST, outside the app.
        java.net.HttpURLConnection gifted = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "v3/valuable/gifted").openConnection();
        gifted.setRequestMethod("POST");
        gifted.setRequestProperty("X-Device-Id", gift.header("X-Device-Id"));
        // The records are read from the data.gifted array of the response body.
        org.json.JSONArray records = new org.json.JSONObject(new String(gifted.getInputStream().readAllBytes()))
                .getJSONObject("data").getJSONArray("gifted");
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < records.length(); i++) {
            // Each record becomes its valuable_id and friend_id joined by a space, with "|"
            // between records and none at the start or end.
            joined.append(i == 0 ? "" : "|").append(records.getJSONObject(i).getString("valuable_id"))
                    .append(' ').append(records.getJSONObject(i).getString("friend_id"));
        }
        return joined.toString();
    }

    @Test
    public void aValuableIsGiftedFromItsDetailScreenToThePickedFriendOnlyOnce() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        // The stores are reset, first run is marked, and both valuables' images are cached before
        // the valuables are parsed.
        unnamed.AppStores.reset();
        unnamed.AppStores.markFirstRunDone(context);
        unnamed.AppStores.cacheImages(context, "image-V-1", "logo-V-1", "image-V-2", "logo-V-2");
        // The server helper's JSON for each valuable is parsed and stored on the device.
        Valuable.parseValuable(context, ValuablesEndpoints.current.valuable("V-1", "COUPON", "Lager"));
        Valuable.parseValuable(context, ValuablesEndpoints.current.valuable("V-2", "COUPON", "Stout"));
        // The DAO is taken here so that the finally block can clean up whatever the test stored.
        GiftedValuableDao gifts = BaseRoomDatabase.getInstance(context).giftedValuableDao();
        try {
            MainActivity main = openValuablesTab();
            await(() -> valuableRow(main, "Lager") != null);
            valuableRow(main, "Lager").performClick();
            // Clicking the row starts the detail screen, and its intent is replayed to build it.
            ValuableDetailActivity detail = Robolectric.buildActivity(ValuableDetailActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();

            giftTo(detail, null);
            shadowOf(Looper.getMainLooper()).idle();
            // Backing out of the picker sends nothing, so no gift call has been recorded.
            assertTrue(server.calls.stream().noneMatch(call -> call.path.equals("/v3/valuable/gift")));

            // Picking a friend sends the gift, and the valuable then leaves ValuableDao.
            giftTo(detail, "bob");
            await(() -> ValuableDao.getInstance(context).getByCode("V-1") == null);
            // The stand-in keeps the gift for bob, and the valuables tab, opened again, lists it among the gifted ones.
            assertEquals("V-1 u-bob", giftedOnTheStandIn());
            MainActivity reopened = openValuablesTab();
            await(() -> valuableRow(reopened, "Lager") != null);
            assertTrue(ViewSearch.withText(reopened.getSupportFragmentManager().getPrimaryNavigationFragment().requireView(),
                    context.getString(R.string.valuables_section_gifted)) != null);

            // A second gift of the same valuable is refused, and the error appears on this detail
            // screen.
            giftTo(detail, "bob");
            android.widget.TextView error = detail.findViewById(R.id.detailGiftError);
            await(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("This valuable has already been gifted", error.getText().toString());

            // The error stays on that valuable's screen: another active valuable's detail, opened next, shows none,
            // and its good gift reaches the stand-in.
            valuableRow(reopened, "Stout").performClick();
            ValuableDetailActivity other = Robolectric.buildActivity(ValuableDetailActivity.class,
                    shadowOf(reopened).getNextStartedActivity()).setup().get();
            // Idling lets the new screen settle before its error view is read.
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.TextView otherError = other.findViewById(R.id.detailGiftError);
            assertEquals(View.GONE, otherError.getVisibility());
            giftTo(other, "anna");
            await(() -> ValuableDao.getInstance(context).getByCode("V-2") == null);
            // The gifted list now holds two records, in the order the gifts were sent.
            assertEquals("V-1 u-bob|V-2 u-anna", giftedOnTheStandIn());
        } finally {
            // The gifted list is kept in the app's one Room database, which outlives this test.
            for (String code : new String[]{"V-1", "V-2"}) {
                // runBlocking on the IO dispatcher calls the suspend DAO functions from Java, with
                // the lambda passing the continuation along.
                GiftedValuableEntity gift = (GiftedValuableEntity) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> gifts.getByCode(code, cont));
                if (gift != null) {
                    BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> gifts.delete(gift, cont));
                }
            }
        }
    }

    @Test
    public void aGiftToSomeoneNotInTheFriendsListIsRefusedUnsent() throws Exception {
        // The view model is obtained through the lazy holder, outside any activity.
        FriendsViewModel viewModel = (FriendsViewModel) new FriendsViewModelLazy(RuntimeEnvironment.getApplication(), null, null).invoke();
        viewModel.loadFriends();
        // The friends list is loaded first, since the gift is checked against it.
        await(() -> viewModel.getFriends() != null);

        viewModel.sendGift("u-nobody", "V-1");
        await(() -> viewModel.getState().getValue() instanceof ErrorState);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.friends_dashboard_friend_not_found),
                ((ErrorState) viewModel.getState().getValue()).exception.getMessage());
        // The refusal happens before any request goes out, so the server records no gift call.
        assertTrue(server.calls.stream().noneMatch(call -> call.path.equals("/v3/valuable/gift")));
    }
}
