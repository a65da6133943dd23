// Stand-in for Play services Tasks' OnSuccessListener as the billing helpers implement it (onEvent = onSuccess).
package tasks;

public interface EventConsumer {
    void onEvent(Object event);
}
