// Stand-in for Play services Tasks.forException and Tasks.forResult under an R8 name.
package com.google.android.gms.internal.play_billing;

import tasks.TaskResult;
import tasks.TaskState;

public final class g3_2 {
    public static TaskResult forException(Exception error) {
        return new TaskState(null, error, false);
    }

    public static TaskResult forResult(Object result) {
        return new TaskState(result, null, false);
    }
}
