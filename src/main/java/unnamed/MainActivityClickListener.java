/*
 * Click handler that sends the main activity back to its start destination and then moves its
 * state controller to state 5.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v2.common.main.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
       this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.navigateTo(this.activity.startDestination);
        this.activity.stateController.changeState(5);
    }
}
