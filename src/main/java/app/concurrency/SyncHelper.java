/*
 * Joins two pending tasks into one result task. combine registers one CompletionCallback on both
 * tasks to run on the shared pool executor, gives that callback an AtomicBoolean that starts
 * false, and returns the task of a TaskCompletion tied to a new token source.
 */
package app.concurrency;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.CompletionCallback;

import executors.TaskExecutor;

import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TokenSource;

public abstract class SyncHelper {

    public static final TaskExecutor pool = new TaskExecutor(13);

    public static PendingTask combine(PendingTask first, PendingTask second) {
        TokenSource source = new TokenSource(1);
        TaskCompletion completion = new TaskCompletion((TokenSource) source.token);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CompletionCallback callback = new CompletionCallback(completion, atomicBoolean, source, 6);
        TaskExecutor executor = pool;
        first.continueWith(executor, callback);
        second.continueWith(executor, callback);
        return completion.task;
    }
}
