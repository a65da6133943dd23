// Stand-in for the ActivityResultLauncher a Fragment hands out before it is attached (R8 name
// result.ResultLauncher): it forwards to the launcher registered later into `reference`.
package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultLauncher<I> extends ActivityResultLauncher<I> {
    private final Fragment fragment;
    private final AtomicReference<ActivityResultLauncher<I>> reference;
    private final ActivityResultContract<I, ?> contract;

    public ResultLauncher(Fragment fragment, AtomicReference reference, ActivityResultContract contract) {
        this.fragment = fragment;
        this.reference = reference;
        this.contract = contract;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        ActivityResultLauncher<I> launcher = reference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment " + fragment + " is in created state");
        }
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        ActivityResultLauncher<I> launcher = reference.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return contract;
    }
}
