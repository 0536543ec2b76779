/*
 * Reacts to view-model state changes on a friend request screen by switching which sections of the
 * fragment are shown. A loading state hides the friend details and the buttons. A success state
 * plays an animation, shows a message built from the user's nickname, and turns the positive
 * button into a recolored button with a new click listener. An error state shows the exception's
 * message, or a general fallback. Any other state leaves the screen unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import cz.dalrenix.eticket.v3.base.data.domain.NotificationUserContainer;
import cz.dalrenix.eticket.v3.base.network.exception.GeneralApiException;

import java.util.Objects;

public final class FriendRequestObserver<T> implements iy {

    public final FriendRequestFragment fragment;

    @Override
    public void a(Object obj) {

        ViewModelState state = (ViewModelState) obj;

        if (f35.a(state, LoadingState.INSTANCE)) {
            FriendRequestFragment fragment = this.fragment;
            int flags = FriendRequestFragment.flags;
            View friendLayout = (LinearLayoutCompat) fragment.findCachedViewById(R.id.friendLayout);
            f35.d(friendLayout, "friendLayout");
            friendLayout.setVisibility(View.GONE);
            // The nested helper calls pass successLayout with 8 (GONE) and progressBarLayout with
            // 0 (VISIBLE). The outer call's result is cast to LinearLayout and used as
            // buttonsLayout.
            View buttonsLayout = (LinearLayout) StringHelper.showView((LinearLayout) StringHelper.showView((LinearLayout) fragment.findCachedViewById(R.id.successLayout), "successLayout", 8, fragment, R.id.progressBarLayout), "progressBarLayout", 0, fragment, R.id.buttonsLayout);
            f35.d(buttonsLayout, "buttonsLayout");
            buttonsLayout.setVisibility(View.GONE);
        } else if (f35.a(state, SuccessState.INSTANCE)) {
            FriendRequestFragment fragment = this.fragment;
            int flags = FriendRequestFragment.flags;
            View friendLayout = (LinearLayoutCompat) fragment.findCachedViewById(R.id.friendLayout);
            f35.d(friendLayout, "friendLayout");
            friendLayout.setVisibility(View.GONE);
            LottieAnimationView animationView = (LottieAnimationView) StringHelper.showView((LinearLayout) StringHelper.showView((LinearLayout) fragment.findCachedViewById(R.id.successLayout), "successLayout", 0, fragment, R.id.progressBarLayout), "progressBarLayout", 8, fragment, R.id.animationView);
            f35.d(animationView, "animationView");
            AppExtensionsKt.playSuccessAnimation(animationView);
            TextView successTextView = (TextView) StringHelper.showView((LinearLayout) fragment.findCachedViewById(R.id.buttonsLayout), "buttonsLayout", 0, fragment, R.id.successTextView);
            f35.d(successTextView, "successTextView");
            Object[] objArr = new Object[1];
            // The nickname is null when no notification user is set, and formatting then receives
            // null as its single argument.
            NotificationUserContainer user = fragment.notificationUser;
            objArr[0] = user != null ? user.getNickname() : null;
            successTextView.setText(fragment.getString(2131886534, objArr));
            View negativeButton = (MaterialButton) fragment.findCachedViewById(R.id.negativeButton);
            f35.d(negativeButton, "negativeButton");
            negativeButton.setVisibility(View.GONE);
            // The positive button is relabelled and tinted here. The listener set afterwards
            // replaces any earlier one, because a view holds a single click listener.
            Button positiveButton = (MaterialButton) fragment.findCachedViewById(R.id.positiveButton);
            f35.d(positiveButton, "positiveButton");
            positiveButton.setText(fragment.getString(2131886227));
            MaterialButton tintedButton = (MaterialButton) fragment.findCachedViewById(R.id.positiveButton);
            f35.d(tintedButton, "positiveButton");
            Context context = fragment.requireContext();
            ThreadLocal<TypedValue> typedValueCache = ResourceCache.TYPED_VALUE;
            tintedButton.setBackgroundTintList(context.getColorStateList(2131099697));
            ((MaterialButton) fragment.findCachedViewById(R.id.positiveButton)).setOnClickListener(new PositiveButtonClickListener(fragment));
        } else if (state instanceof ErrorState) {
            FriendRequestFragment fragment = this.fragment;
            Exception exception = ((ErrorState) state).exception;
            int flags = FriendRequestFragment.flags;
            Objects.requireNonNull(fragment);
            String string = exception != null ? exception.getMessage() : null;
            // A null exception, or one whose message is null, falls back to the general API error
            // text.
            if (string == null) {
                string = GeneralApiException.Companion.getGeneralMessage();
            }
            fragment.showError(string);
        }
    }

    public FriendRequestObserver(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }
}
