/*
 * Logs the outcome of a completed task under the tag "Messaging".
 */
package app.media;

import android.util.Log;

import tasks.CompleteListener;
import tasks.TaskResult;

/**
 * R8-merged completion listener. Kind 1 is the splash's topic subscription: it logs whether the
 * subscription succeeded.
 */
public final class TopicSubscribeListener implements CompleteListener {
    public final int kind;

    public TopicSubscribeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskResult task) {
        // Every kind takes this same path, since the kind is not read here.
        Log.d("Messaging", task.succeeded() ? "Subscribed" : "Subscribe failed");
    }
}
