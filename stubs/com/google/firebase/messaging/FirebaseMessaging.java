// Stand-in for Firebase Cloud Messaging: topic subscriptions are kept in memory and always succeed;
// no message is ever delivered.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import tasks.TaskResult;
import tasks.TaskState;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /**
     * This readable topic set exists only in this stub; Firebase Messaging keeps no client-side
     * list of subscribed topics.
     */
    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public TaskResult subscribeToTopic(String topic) {
        topics.add(topic);
        return new TaskState(null, null, false);
    }
}
