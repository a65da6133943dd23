// Stand-in for Fragment's pre-attach listener that registers an activity-result launcher (R8 name
// androidx.fragment.app.u_2), as Fragment.registerForActivityResult does.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.arch.core.util.Function;

import java.util.concurrent.atomic.AtomicReference;

public final class u_2 {
    private final Fragment fragment;
    private final Function<Void, ActivityResultRegistry> registryProvider;
    private final AtomicReference<ActivityResultLauncher> reference;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    public u_2(Fragment fragment, Function registryProvider, AtomicReference reference,
               ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    /** Registers the launcher with the host's registry. */
    public void a() {
        String key = fragment.generateActivityResultKey();
        ActivityResultRegistry registry = registryProvider.apply(null);
        reference.set(registry.register(key, fragment, contract, callback));
    }
}
