/*
 * Runnable that adds one subscriber to a parent id for a connected media browser client and then
 * starts the first child load. The client's record is found in the service's binder-keyed map h. A
 * token/options pair is appended to the record's per-parent list in c, unless an equal pair is
 * already there. The service is then asked to load children through a SubscriptionResult, which
 * must be detached or sent before that call returns.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

public class AddSubscriptionTask implements java.lang.Runnable {
    public final MediaBrowserServiceCompat.h connection;
    public final MediaBrowserServiceCompat.i callbacks;
    public final java.lang.String parentId;
    public final android.os.IBinder token;
    public final android.os.Bundle options;

    public AddSubscriptionTask(MediaBrowserServiceCompat.h connection, MediaBrowserServiceCompat.i callbacks, String parentId,
    IBinder token,
    android.os.Bundle options) {
        super();
        this.connection = connection;
        this.callbacks = callbacks;
        this.parentId = parentId;
        this.token = token;
        this.options = options;
    }

    @java.lang.Override()
    public void run() {
        // The callbacks' binder is the key into h; a client with no record there gets nothing
        // added and nothing loaded.
        IBinder binder = ((MediaBrowserServiceCompat.j) callbacks).a();
        MediaBrowserServiceCompat.a record = connection.this$0.h.get(binder);
        if (record == null) {
            return;
        }
        MediaBrowserServiceCompat service = connection.this$0;
        String id = parentId;
        IBinder subscriberToken = token;
        Bundle subscriptionOptions = options;
        List list = record.c.get(id);
        if (list == null) {
            list = new ArrayList<>();
        }
        // already subscribed with the same token and options
        for (Pair pair : (List<Pair>) list) {
            // Tokens match by reference and options through areSameOptions, so a duplicate returns
            // before anything is stored or loaded.
            if (subscriberToken == pair.first && MediaOptionsUtils.areSameOptions(subscriptionOptions, (Bundle) pair.second)) {
                return;
            }
        }
        list.add(new Pair(subscriberToken, subscriptionOptions));
        // The put is needed when the list was created just above; for an existing list it stores
        // the same reference again.
        record.c.put(id, list);
        MediaBrowserServiceCompat.g<List<MediaBrowserCompat.MediaItem>> result = new SubscriptionResult(service, id, record, id, subscriptionOptions, null);
        // Without options the service's c is called; with options, d.
        if (subscriptionOptions == null) {
            service.c(id, result);
        } else {
            service.d(id, result);
        }
        // A false a() means onLoadChildren neither detached nor sent the result; the message names
        // the client's package from record.a and the parent id.
        if (!result.a()) {
            throw new IllegalStateException(StringHelper.newBuilder("onLoadChildren must call detach() or sendResult() before returning for package=")
                    .append(record.a).append(" id=").append(id).toString());
        }
        // Reached only after the result check has passed.
        service.g();
    }
}
