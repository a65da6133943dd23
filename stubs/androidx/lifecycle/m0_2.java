// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its R8 name: T = the process owner,
// Q = its lifecycle, whose a(observer) = addObserver. Hands on to the real ProcessLifecycleOwner.
package androidx.lifecycle;

public final class m0_2 {
    public static final m0_2 T = new m0_2();
    public final ProcessLifecycle Q = new ProcessLifecycle();

    public static final class ProcessLifecycle {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
