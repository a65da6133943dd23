// Stand-in for androidx.navigation's NavDestination under its R8 name: an id (S) and the graph holding it (M).
package r1;

import android.os.Bundle;

public class h0_2 {
    public int S;
    public j0_2 M;

    public h0_2(int id) {
        this.S = id;
    }

    /** The given arguments with this destination's defaults added: the stand-in declares none. */
    public final Bundle d(Bundle args) {
        // Gives a Bundle for null args; NavDestination gives null.
        return args == null ? new Bundle() : new Bundle(args);
    }
}
