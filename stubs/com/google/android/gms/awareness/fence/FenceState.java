// Stand-in for Google's Awareness API (play-services-awareness, not served): the state of a fence
// as its PendingIntent reports it.
package com.google.android.gms.awareness.fence;

import android.content.Intent;

/**
 * Rebuilds a fence's key, current and previous state and update time from the extras
 * FenceClient.evaluate puts on the sent intent; extract gives null without the key extra.
 */
public final class FenceState {
    public static final int UNKNOWN = 0;
    public static final int FALSE = 1;
    public static final int TRUE = 2;

    public static final String EXTRA_KEY = "com.google.android.gms.awareness.fence.KEY";
    public static final String EXTRA_STATE = "com.google.android.gms.awareness.fence.STATE";
    public static final String EXTRA_PREVIOUS_STATE = "com.google.android.gms.awareness.fence.PREVIOUS_STATE";
    public static final String EXTRA_TIME = "com.google.android.gms.awareness.fence.TIME";

    private final String fenceKey;
    private final int currentState;
    private final int previousState;
    private final long lastFenceUpdateTimeMillis;

    private FenceState(String fenceKey, int currentState, int previousState, long lastFenceUpdateTimeMillis) {
        this.fenceKey = fenceKey;
        this.currentState = currentState;
        this.previousState = previousState;
        this.lastFenceUpdateTimeMillis = lastFenceUpdateTimeMillis;
    }

    /** Null when the intent carries no fence state. */
    public static FenceState extract(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_KEY)) {
            return null;
        }
        return new FenceState(intent.getStringExtra(EXTRA_KEY), intent.getIntExtra(EXTRA_STATE, UNKNOWN),
                intent.getIntExtra(EXTRA_PREVIOUS_STATE, UNKNOWN), intent.getLongExtra(EXTRA_TIME, 0L));
    }

    public String getFenceKey() {
        return fenceKey;
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getPreviousState() {
        return previousState;
    }

    public long getLastFenceUpdateTimeMillis() {
        return lastFenceUpdateTimeMillis;
    }
}
