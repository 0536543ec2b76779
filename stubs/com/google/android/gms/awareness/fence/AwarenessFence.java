// Stand-in for Google's Awareness API (play-services-awareness, not served): a fence, true or
// false at a given location and time.
package com.google.android.gms.awareness.fence;

import android.location.Location;

import java.util.Arrays;
import java.util.List;

public abstract class AwarenessFence {

    public abstract boolean isTrue(Location location, long timeMillis);

    public static AwarenessFence and(AwarenessFence... fences) {
        final List<AwarenessFence> all = Arrays.asList(fences);
        return new AwarenessFence() {
            @Override
            public boolean isTrue(Location location, long timeMillis) {
                for (AwarenessFence fence : all) {
                    if (!fence.isTrue(location, timeMillis)) {
                        return false;
                    }
                }
                return true;
            }
        };
    }
}
