// Stand-in for androidx.navigation's NavController under its R8 name (Navigation's graph resources need aapt2, which
// this build does not have): a small controller of an activity's fragment pages with a back stack of destinations.
package r1;

import android.app.Activity;

import java.util.Iterator;
import java.util.WeakHashMap;

import vf.g_2;

public class x_2 {
    /** Shows the page of a destination in the host. */
    public interface Host {
        void show(int destinationId);
    }

    private static final WeakHashMap<Activity, x_2> controllers = new WeakHashMap<>();

    public final Activity b;
    public final g_2<h0_2> g = new g_2<>();
    public boolean f;
    private final j0_2 graph;
    private final Host host;

    public x_2(Activity activity, j0_2 graph, Host host) {
        this.b = activity;
        this.graph = graph;
        this.host = host;
        g.addLast(graph.nodes.get(graph.X));
        controllers.put(activity, this);
    }

    /** The controller of the activity that hosts the given page. */
    public static x_2 of(Activity activity) {
        return controllers.get(activity);
    }

    /** Goes on to the destination that follows the current one in the graph. */
    public final void m() {
        Iterator<h0_2> it = graph.nodes.values().iterator();
        while (it.hasNext()) {
            if (it.next() == g()) {
                if (it.hasNext()) {
                    h0_2 next = it.next();
                    g.addLast(next);
                    host.show(next.S);
                }
                return;
            }
        }
    }

    /** Number of destinations on the back stack. */
    public final int h() {
        return g.size();
    }

    public final h0_2 g() {
        return g.peekLast();
    }

    public final j0_2 i() {
        return graph;
    }

    public final j0_2 k(g_2 backStack) {
        return graph;
    }

    /** Pops the back stack down to the destination (inclusive or not); true when anything was popped. */
    public final boolean o(int destinationId, boolean inclusive, boolean saveState) {
        // An id not on the stack empties it and returns true, and saveState is ignored;
        // NavController pops nothing and returns false.
        boolean popped = false;
        while (!g.isEmpty()) {
            h0_2 top = g.peekLast();
            if (top.S == destinationId && !inclusive) {
                break;
            }
            g.removeLast();
            popped = true;
            if (top.S == destinationId) {
                break;
            }
        }
        return popped;
    }

    /** Shows the destination now on top of the back stack. */
    public final void b() {
        h0_2 top = g.peekLast();
        if (top != null) {
            host.show(top.S);
        }
    }

    public static h0_2 e(int id, j0_2 graph, boolean searchChildren) {
        return graph.S == id ? graph : graph.nodes.get(id);
    }
}
