package unnamed;

import android.content.Context;
import android.content.Intent;

public class Navigator {
    /**
     * Opens the main screen on top of a cleared task.
     */
    public static void openMainScreen(Context context) {
        Intent intent = new Intent().setClassName(context, "cz.dalrenix.eticket.v3.ui.main.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
