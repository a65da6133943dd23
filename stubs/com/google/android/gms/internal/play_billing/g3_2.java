// Stand-in for Play services Tasks.forException (s) and Tasks.forResult (t) under an R8 name.
package com.google.android.gms.internal.play_billing;

import tasks.TaskResult;
import tasks.TaskState;

public final class g3_2 {
    public static TaskResult s(Exception error) {
        return new TaskState(null, error, false);
    }

    public static TaskResult t(Object result) {
        return new TaskState(result, null, false);
    }
}
