// Stands in for Firebase Cloud Messaging (not served): topic subscriptions and the push token are
// kept on the device for this run; nothing reaches a push backend.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import unnamed.InstanceId;
import unnamed.TopicsSubscriber;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final InstanceId c = new InstanceId();
    public final Task<TopicsSubscriber> f = Tasks.forResult(new TopicsSubscriber());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging a() {
        return getInstance();
    }
}
