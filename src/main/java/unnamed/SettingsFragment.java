package unnamed;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.settings.preference.ProfilePreference;

/**
 * The settings screen: the profile (avatar and nickname), the account entry (the account dialog
 * when logged in, else the login screen) and the bank account, whose summary shows its number.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    public static final String KEY_PROFILE = "profile";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_BANK_ACCOUNT = "bank_account";

    public Preference bankAccountPreference;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        ProfilePreference profile = findPreference(KEY_PROFILE);
        profile.setOnPreferenceClickListener(new SettingsPreferenceClickListener(this));
        findPreference(KEY_ACCOUNT).setOnPreferenceClickListener(new ETicketPreferenceClickListener(this));
        bankAccountPreference = findPreference(KEY_BANK_ACCOUNT);
        AppSession.INSTANCE.userData().observe(this, new BankAccountPreferenceUpdater<>(this));
        AppSession.INSTANCE.userData().observe(this, new ProfileUserBinder<>(profile));
    }

    /** The profile at the top stands for the account: a click on it acts as the account entry. */
    public void handlePreferenceClick() {
        findPreference(KEY_ACCOUNT).performClick();
    }
}
