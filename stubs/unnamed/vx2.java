package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in for an inlined Firebase internal: a queue of strings kept in shared preferences under one key. */
public final class vx2 {
    public final SharedPreferences a;
    public final String b;
    public final String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();

    public vx2(SharedPreferences preferences, String key, String separator) {
        this.a = preferences;
        this.b = key;
        this.c = separator;
    }
}
