/*
 * Forwards preference clicks to the settings fragment and returns true, which tells androidx
 * Preference that the click was handled.
 */
package unnamed;

import androidx.preference.Preference;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment host;

    @Override
    public final boolean onPreferenceClick(Preference it) {
        host.handlePreferenceClick();
        return true;
    }

    public SettingsPreferenceClickListener(SettingsFragment host) {
        this.host = host;
    }

}
