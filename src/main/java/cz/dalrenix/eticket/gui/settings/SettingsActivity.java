/*
 * Puts a SettingsFragment straight into the window's content view, with no layout of its own.
 */
package cz.dalrenix.eticket.gui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SettingsFragment;

/** Hosts the settings screen, opened from the main screen's menu. */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so adding another would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
