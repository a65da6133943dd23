// Stand-in for coil.ComponentRegistry.Builder under the renamed name h3.b_2 (e = decoder factories, c() = build).
package h3;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final List e = new ArrayList();

    public List c() {
        return new ArrayList(e);
    }
}
