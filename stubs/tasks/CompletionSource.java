// Stand-in for Play services Tasks' TaskCompletionSource.
package tasks;

/**
 * A second set replaces the task, while TaskCompletionSource throws once its task is complete.
 */
public final class CompletionSource {
    public TaskResult task;

    public void setResult(Object result) {
        task = new TaskState(result, null, false);
    }

    public void setException(Exception error) {
        task = new TaskState(null, error, false);
    }
}
