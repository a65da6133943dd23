// Stand-in for Play services Tasks' completed Task: a result, an error, or cancelled.
package tasks;

public final class TaskState extends TaskResult {
    public final Object result;
    public final Exception error;
    public final boolean canceled;

    public TaskState(Object result, Exception error, boolean canceled) {
        this.result = result;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public boolean succeeded() {
        return error == null && !canceled;
    }

    @Override
    public Exception getError() {
        return error;
    }

    @Override
    public Object getResult() {
        // Gives the result even after a failure, while Play services' getResult throws then.
        return result;
    }
}
