// Stand-in for Play services Tasks' Continuation under the renamed name tasks.TaskContinuation.
package tasks;

public interface TaskContinuation {
    default Object handleAppSetIdResult(TaskResult task) {
        return task;
    }
}
