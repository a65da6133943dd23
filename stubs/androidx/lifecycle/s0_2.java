// Stand-in for androidx.lifecycle.SavedStateHandle under its R8 name: the saved values by key.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class s0_2 {
    public final Map<String, Object> values;

    public s0_2() {
        this(new HashMap<>());
    }

    public s0_2(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }
}
