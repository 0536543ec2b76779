// Stand-in for Google's Awareness API (play-services-awareness, not served): a batch of fences to
// add and fence keys to remove.
package com.google.android.gms.awareness.fence;

import android.app.PendingIntent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class FenceUpdateRequest {
    /**
     * The Awareness API's FenceUpdateRequest exposes no such list of operations.
     */
    public final List<Operation> operations;

    FenceUpdateRequest(List<Operation> operations) {
        this.operations = operations;
    }

    /** Adds a fence under a key, or (with a null fence) removes the key. */
    public static final class Operation {
        public final String key;
        public final AwarenessFence fence;
        public final PendingIntent pendingIntent;

        Operation(String key, AwarenessFence fence, PendingIntent pendingIntent) {
            this.key = key;
            this.fence = fence;
            this.pendingIntent = pendingIntent;
        }
    }

    public static final class Builder {
        private final List<Operation> operations = new ArrayList<>();

        public Builder addFence(String key, AwarenessFence fence, PendingIntent pendingIntent) {
            if (TextUtils.isEmpty(key) || fence == null || pendingIntent == null) {
                throw new IllegalArgumentException("key, fence and PendingIntent are required");
            }
            operations.add(new Operation(key, fence, pendingIntent));
            return this;
        }

        /**
         * Only removal by key exists here; the Awareness API's builder also removes by
         * PendingIntent.
         */
        public Builder removeFence(String key) {
            if (TextUtils.isEmpty(key)) {
                throw new IllegalArgumentException("key must not be empty");
            }
            operations.add(new Operation(key, null, null));
            return this;
        }

        public FenceUpdateRequest build() {
            return new FenceUpdateRequest(new ArrayList<>(operations));
        }
    }
}
