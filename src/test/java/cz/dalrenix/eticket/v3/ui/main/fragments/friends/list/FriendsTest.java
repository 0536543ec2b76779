package cz.dalrenix.eticket.v3.ui.main.fragments.friends.list;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.R;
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
import unnamed.ValuablesViewModel;
import unnamed.RemoveFriendBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.await(condition, 5000);
    }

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

        row(list, FriendRequestView.class, "cyril").findViewById(R.id.requestAccept).performClick();
        await(() -> list.getAdapter().getItemCount() == 5);
        row(list, FriendView.class, "cyril");

        row(list, FriendView.class, "anna").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.friendAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RemoveFriendBottomSheet sheet = (RemoveFriendBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("REMOVE_FRIEND_BS");
        sheet.requireView().findViewById(R.id.removeFriendConfirm).performClick();
        // Back on the list, without anna.
        await(() -> activity.findViewById(R.id.friendsList) != null
                && ((RecyclerView) activity.findViewById(R.id.friendsList)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void aDeclinedRequestLeavesTheListAndThePendingRowAddsAFriend() throws InterruptedException {
        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.friendsList);
        await(() -> list.getAdapter().getItemCount() == 6);

        row(list, FriendRequestView.class, "cyril").findViewById(R.id.requestDecline).performClick();
        // No requests section any more: the friends' title, anna, bob and the pending row.
        await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);

        list.getChildAt(3).findViewById(R.id.friends_add).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("eva");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> {
            android.widget.TextView pending = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.friends_pending_title);
            return pending != null && pending.getText().toString().endsWith("2");
        });
    }

    @Test
    public void giftGoesOnlyToAFriendAndOnlyOnceAndMovesTheValuableToTheGiftedList() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        unnamed.AppStores.reset();
        unnamed.AppStores.cacheImages(context, "image-V-1", "logo-V-1");
        Valuable.parseValuable(context, ValuablesEndpoints.current.valuable("V-1", "COUPON", "Lager"));
        FriendsViewModel viewModel = (FriendsViewModel) new FriendsViewModelLazy(context, null, null).invoke();
        viewModel.loadFriends();
        await(() -> viewModel.getFriends() != null);

        viewModel.sendGift("u-nobody", "V-1");
        await(() -> viewModel.getState().getValue() instanceof ErrorState);
        assertEquals(context.getString(R.string.friends_dashboard_friend_not_found),
                ((ErrorState) viewModel.getState().getValue()).exception.getMessage());

        GiftedValuableDao gifts = BaseRoomDatabase.getInstance(context).giftedValuableDao();
        try {
            viewModel.sendGift("u-anna", "V-1");
            await(() -> viewModel.getState().getValue() == null && ValuableDao.getInstance(context).getByCode("V-1") == null);
            // The valuables tab now lists it among the gifted ones.
            ValuablesViewModel valuables = new ValuablesViewModel(context, gifts);
            await(() -> valuables.getGiftedValuables().getValue() != null);
            assertTrue(valuables.getGiftedValuables().getValue().stream().anyMatch(item -> "V-1".equals(item.code) && item.isGifted));

            viewModel.sendGift("u-anna", "V-1");
            await(() -> viewModel.getState().getValue() instanceof ErrorState);
            assertEquals("This valuable has already been gifted", ((ErrorState) viewModel.getState().getValue()).exception.getMessage());
        } finally {
            // The gifted list is kept in the app's one Room database, which outlives this test.
            GiftedValuableEntity gift = (GiftedValuableEntity) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> gifts.getByCode("V-1", cont));
            if (gift != null) {
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> gifts.delete(gift, cont));
            }
        }
    }
}
