/*
 * Click handler for MainActivity's floating action button that delegates to the current tab
 * fragment.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v3.ui.main.MainActivity;

/**
 * MainActivity's FAB: the click goes to the tab shown.
 */
public final class FabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no current fragment the click is ignored.
        MainTabFragment current = activity.getCurrentFragment();
        if (current != null) {
            current.onFabClicked();
        }
    }
}
