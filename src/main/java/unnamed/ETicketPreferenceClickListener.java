/*
 * Handles clicks on a settings preference by checking the AppSession login state. A logged-in user
 * gets an account dialog shown on the host activity's support fragment manager. Otherwise
 * LoginActivity is started from the fragment's context. The fragment must be attached when the
 * click arrives, because requireActivity and requireContext throw otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import cz.dalrenix.eticket.v3.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ETicketPreferenceClickListener
        implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The login state is read at click time, so the same preference switches between the two
        // actions without being rebuilt.
        if (AppSession.INSTANCE.isLoggedIn()) {
            AccountDialogs accountDialogs = AccountDialogs.INSTANCE;
            AccountDialog dialog = AccountDialogs.newDialog(this.fragment);
            FragmentActivity fragmentActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            String tag = AccountDialogs.TAG;
            // The dialog is shown under AccountDialogs.TAG, the tag by which the fragment manager
            // can find it again.
            dialog.show(fragmentManager, AccountDialogs.TAG);
        } else {
            LoginActivity.Companion companion = LoginActivity.Companion;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // In Kotlin's default-argument convention, mask 2 makes the second parameter use its
            // declared default, so the false passed here is not the value used.
            LoginActivity.Companion.start$default(companion, context, false, 2);
        }
        // Returning true reports the click as handled, so the preference takes no further default
        // action.
        return true;
    }

    public ETicketPreferenceClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
