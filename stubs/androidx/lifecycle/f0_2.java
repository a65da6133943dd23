// Stand-in for androidx.lifecycle.MutableLiveData under its R8 name f0_2 (d = observe, e = setValue).
package androidx.lifecycle;

public class f0_2<T> extends MutableLiveData<T> {
    public f0_2() {
    }

    public f0_2(T value) {
        super(value);
    }

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void e(T value) {
        setValue(value);
    }
}
