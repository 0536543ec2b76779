/*
 * A dialog fragment that shows an order passed in its arguments, with the order's formatted
 * amount, a checkbox preset from stored preferences, and a title chosen by how recent the last
 * access-rights check was. onCreate reads the order before setupDialog builds the view, and a
 * missing order still installs the layout and then closes the dialog at once. Request outcomes
 * arrive through dialogCallback. Each of its branches first drops the progress dialog and closes
 * this fragment, and only then reports the error through the hosting BaseActivity.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cz.dalrenix.eticket.gui.common.view.StripErrorView;
import cz.dalrenix.eticket.v3.base.ui.BaseActivity;

import java.util.Date;
import java.util.Objects;

public class TicketDialogFragment extends BaseDialogFragment {
    public static final String TAG = TicketDialogFragment.class.getSimpleName();
    public AppCompatCheckBox checkBox;
    public LinearLayout contentLayout;
    public TextView dismissTextView;
    public TextView titleTextView;
    public Order order;
    public TextView actionTextView;
    public TextView infoTextView;

    public ProgressDialog progressDialog = null;

    /**
     * Each outcome runs dismissAll before any error UI appears; onError hands its three strings
     * unchanged to showMessage.
     */
    public final RequestCallback dialogCallback = new RequestCallback() {
        @Override
        public void onFatalError() {
            dismissAll();
            if (getBaseActivity() != null) {
                getBaseActivity().showFatalGeneralError();
            }
        }

        @Override
        public void onNetworkError() {
            dismissAll();
            if (getBaseActivity() != null) {
                Objects.requireNonNull(getBaseActivity());
            }
            // Like the other callbacks, this one skips reporting without an attached activity.
            BaseActivity activity = getBaseActivity();
            if (activity == null) {
                return;
            }
            StripErrorView errorView = new StripErrorView(activity);
            errorView.setRetryVisible(false);
            errorView.show();
        }

        @Override
        public void onError(String str, String str2, String str3, Bundle bundle) {
            dismissAll();
            showMessage(str, str2, str3);
        }

        @Override
        public void onUpdateRequired() {
            dismissAll();
            if (getBaseActivity() != null) {
                getBaseActivity().showOldVersionError();
            }
        }

        // Closes the progress dialog through the static helper, so that helper's isAdded guard
        // applies, and then closes this fragment itself.
        public final void dismissAll() {
            dismissProgressDialog(TicketDialogFragment.this);
            TicketDialogFragment.this.dismiss();
        }
    };

    /**
     * Overrides no method of OrderType.Listener.
     */
    public final OrderType.Listener emptyCallback = new OrderType.Listener() {
    };

    /**
     * Dismisses only while a progress dialog is held and the fragment is added, then clears the
     * field, so a second call does nothing; when the fragment is not added, the dialog reference
     * is kept.
     */
    public static void dismissProgressDialog(TicketDialogFragment ticketDialogFragment) {
        if (ticketDialogFragment.progressDialog != null && ticketDialogFragment.isAdded()) {
            ticketDialogFragment.progressDialog.dismiss();
            ticketDialogFragment.progressDialog = null;
        }
    }

    public void showMessage(String str, String str2, String str3) {
        if (getBaseActivity() != null) {
            getBaseActivity().showServerError(str, str2, str3);
        }
    }

    /**
     * Returns null while detached and throws ClassCastException if the host activity is not a
     * BaseActivity.
     */
    public final BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle, since getArguments() returns null otherwise and this line
        // throws; a missing entry leaves order null, which setupDialog answers by closing the
        // dialog.
        this.order = (Order) getArguments().getSerializable("SERIALIZABLE_ORDER");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Keeps this fragment instance across configuration changes, so the order field survives
        // the host activity being recreated.
        setRetainInstance(true);
        View inflate = LayoutInflater.from(getContext()).inflate(2131558460, null);

        TextView labelTextView = (TextView) inflate.findViewById(2131361959);
        this.titleTextView = (TextView) inflate.findViewById(2131361955);
        this.infoTextView = (TextView) inflate.findViewById(2131361949);
        this.actionTextView = (TextView) inflate.findViewById(2131361957);
        this.checkBox = (AppCompatCheckBox) inflate.findViewById(2131361950);
        this.contentLayout = (LinearLayout) inflate.findViewById(2131361951);
        this.dismissTextView = (TextView) inflate.findViewById(2131361956);

        // Without an order, none of the listeners, icons or texts are set, and the bare layout is
        // still installed below.
        if (this.order != null) {
            this.actionTextView.setOnClickListener(new ClickListenerDelegate(this));
            Drawable drawable = getContext().getDrawable(2131230876);
            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165293);
            // Each icon is squared to a dimension resource before use, because
            // setCompoundDrawables draws with the bounds the drawable already has.
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            this.actionTextView.setCompoundDrawables(drawable, null, null, null);
            this.checkBox.setChecked(Preferences.getInstance(getContext()).isCheckboxChecked());
            int dimensionPixelSize2 = getContext().getResources().getDimensionPixelSize(2131165294);
            Drawable drawable2 = getContext().getDrawable(2131230831);
            drawable2.setBounds(0, 0, dimensionPixelSize2, dimensionPixelSize2);
            this.checkBox.setCompoundDrawables(drawable2, null, null, null);
            this.contentLayout.setOnClickListener(new ContentClickListener(this));
            this.dismissTextView.setOnClickListener(new DismissClickListener(this));
            // Fills a format string with the order amount formatted in the order's currency.
            this.infoTextView.setText(getContext().getString(2131886158, ValuableMapper.formatCurrency(this.order.getAmount(), this.order.getCurrency())));

            AccessRightsStore.State state;
            Long lastCheck = AccessRightsStore.getInstance(getContext()).lastCheck.get();
            // No recorded check gives NONE. Example: a check 86,400,000 ms ago satisfies now -
            // 172,800,000 < lastCheck and gives VALID, while one 200,000,000 ms ago gives EXPIRED.
            if (lastCheck == null) {
                state = AccessRightsStore.State.NONE;
            } else if (new Date().getTime() - 172800000L < lastCheck.longValue()) {
                // the last check is less than two days old
                state = AccessRightsStore.State.VALID;
            } else {
                state = AccessRightsStore.State.EXPIRED;
            }

            // Branches on ordinal position rather than on enum constants: ordinals 0 and 1 share
            // one title and checkbox text, ordinal 2 gets the other pair, and any other ordinal
            // leaves the layout's texts unchanged.
            int ordinal = state.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    this.titleTextView.setText(2131886166);
                    this.checkBox.setText(2131886160);
                }
            } else {
                this.titleTextView.setText(2131886167);
                this.checkBox.setText(2131886161);
            }
        }
        dialog.setContentView(inflate);
        // Content is set before this check, so a missing order installs the unfilled layout and
        // then closes the dialog immediately.
        if (this.order == null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Every dismissal uses dismissAllowingStateLoss, which does not throw if the host state
        // has already been saved, for instance when a request callback arrives late.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds this fragment with container id 0, meaning no view container, and commits
        // asynchronously; commit throws if the manager's state has already been saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(0, this, tag);
        transaction.commit();
    }
}
