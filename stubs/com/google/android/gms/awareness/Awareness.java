// Stand-in for Google's Awareness API (play-services-awareness, not served): the entry point to
// the fence client.
package com.google.android.gms.awareness;

import android.content.Context;

public final class Awareness {

    private Awareness() {
    }

    public static FenceClient getFenceClient(Context context) {
        return new FenceClient(context);
    }
}
