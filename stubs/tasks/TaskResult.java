// Stand-in for Play services Tasks' Task: the stand-ins only hand out tasks that are already complete.
package tasks;

public abstract class TaskResult {
    public abstract boolean succeeded();

    public abstract Exception getError();

    public abstract Object getResult();

    public final TaskResult addOnCompleteListener(CompleteListener listener) {
        // Calls the listener at once on this thread, while Play services' Task posts it to the
        // main thread.
        listener.onComplete(this);
        return this;
    }

    public final TaskResult addOnSuccessListener(SuccessListener listener) {
        if (succeeded()) {
            listener.onSuccess(getResult());
        }
        return this;
    }
}
