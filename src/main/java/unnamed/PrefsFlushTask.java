package unnamed;

import android.content.SharedPreferences;

/**
 * Runnable that joins every item of store.d, each followed by store.c, and commits the text under
 * key store.b using an editor from store.a. For example, the items x and y with "," give "x,y,".
 */
public final class PrefsFlushTask implements Runnable {
    public final vx2 target;

    public PrefsFlushTask(vx2 store) {
        this.target = store;
    }

    @Override
    public final void run() {
        vx2 store = this.target;
        // Any other code that synchronizes on store.d cannot change it while it is being joined.
        synchronized (store.d) {
            SharedPreferences.Editor editor = store.a.edit();
            StringBuilder sb = new StringBuilder();
            for (String item : store.d) {
                sb.append(item);
                sb.append(store.c);
            }
            // commit writes synchronously on the running thread, unlike apply.
            editor.putString(store.b, sb.toString()).commit();
        }
    }
}
