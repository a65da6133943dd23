// Stand-in for androidx.lifecycle.ViewModelProvider under its R8 name g1_2 (a = get).
package androidx.lifecycle;

public final class g1_2 extends ViewModelProvider {
    public g1_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
