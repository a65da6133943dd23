// Stand-in for androidx.navigation's NavGraph under its R8 name: destinations by id, X is the start destination.
package r1;

import java.util.LinkedHashMap;
import java.util.Map;

public class j0_2 extends h0_2 {
    public int X;
    public final Map<Integer, h0_2> nodes = new LinkedHashMap<>();

    public j0_2(int id, int startDestination) {
        super(id);
        this.X = startDestination;
    }

    public final void add(h0_2 destination) {
        destination.M = this;
        nodes.put(destination.S, destination);
    }

    /** Deep links: the stand-in graph declares none, so nothing matches. */
    public f0_2 u(i.f_2 request, boolean requireMatch, j0_2 lastVisited) {
        return null;
    }
}
