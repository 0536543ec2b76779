package cz.dalrenix.eticket.v3.ui.main.fragments.friends.list;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.ui.custom.FriendRequestView;
import cz.dalrenix.eticket.v3.ui.custom.FriendView;
import cz.dalrenix.eticket.v3.ui.main.FriendsViewModelLazy;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.ErrorState;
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

    @Test
    public void requestsAreAnsweredAndFriendsRemovedFromTheList() throws InterruptedException {
        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();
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
    public void giftGoesOnlyToAFriendAndOnlyOnce() throws InterruptedException {
        FriendsViewModel viewModel = (FriendsViewModel) new FriendsViewModelLazy(RuntimeEnvironment.getApplication(), null, null).invoke();
        viewModel.loadFriends();
        await(() -> viewModel.getFriends() != null);

        viewModel.sendGift("u-nobody", "valuable-1");
        await(() -> viewModel.getState().getValue() instanceof ErrorState);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.friends_dashboard_friend_not_found),
                ((ErrorState) viewModel.getState().getValue()).exception.getMessage());

        viewModel.sendGift("u-anna", "valuable-1");
        await(() -> viewModel.getGiftedValuables().getValue().containsKey("valuable-1"));
        assertEquals("anna", viewModel.getGiftedValuables().getValue().get("valuable-1").getNickname());

        viewModel.sendGift("u-anna", "valuable-1");
        await(() -> viewModel.getState().getValue() instanceof ErrorState);
        assertEquals("This valuable has already been gifted", ((ErrorState) viewModel.getState().getValue()).exception.getMessage());
    }
}
