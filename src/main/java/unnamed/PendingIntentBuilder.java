package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;
import java.util.List;

/** Builds the pending intent that opens a screen on top of its parent screens (its back stack). */
public class PendingIntentBuilder {
    public final Context context;
    public final List<Intent> intents = new ArrayList<>();

    public PendingIntentBuilder(Context context) {
        this.context = context;
    }

    /** Adds the intents of the activity's parents, as the manifest declares them. */
    public PendingIntentBuilder addParentStack(Class<?> activity) {
        TaskStackBuilder stack = TaskStackBuilder.create(context).addParentStack(activity);
        for (int i = 0; i < stack.getIntentCount(); i++) {
            intents.add(stack.editIntentAt(i));
        }
        return this;
    }

    public PendingIntent getPendingIntent(int requestCode, int flags) {
        Intent[] all = intents.toArray(new Intent[0]);
        if (all.length > 0) {
            all[0] = new Intent(all[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return PendingIntent.getActivities(context, requestCode, all, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
