// Stand-in for androidx.navigation's NavGraph.findStartDestination under its R8 name.
package ta;

import r1.h0_2;
import r1.j0_2;

public final class e_2 {
    public static h0_2 C(j0_2 graph) {
        h0_2 destination = graph;
        while (destination instanceof j0_2) {
            j0_2 g = (j0_2) destination;
            destination = g.nodes.get(g.X);
        }
        return destination;
    }
}
