// Stand-in for Fragment's registry lookup used by registerForActivityResult (R8-merged name
// providers.RegistryProvider, kind 9): the host activity's ActivityResultRegistry.
package providers;

import androidx.activity.result.ActivityResultRegistry;
import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

public final class RegistryProvider implements Function<Void, ActivityResultRegistry> {
    public final int kind;
    public final Object owner;

    public RegistryProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public ActivityResultRegistry apply(Void input) {
        return ((Fragment) owner).requireActivity().getActivityResultRegistry();
    }
}
