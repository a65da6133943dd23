// Bridge for androidx.lifecycle.DefaultLifecycleObserver under its R8 name: the lifecycle's ON_START
// event is handed to onStart(owner), the one callback the app implements.
package androidx.lifecycle;

public interface e_2 extends LifecycleEventObserver {
    void onStart(w_2 owner);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // Passes a new owner that only forwards getLifecycle, not the source itself as
            // DefaultLifecycleObserver does.
            onStart(source::getLifecycle);
        }
    }
}
