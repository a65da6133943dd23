// Stand-in for androidx.navigation's deep-link match under its R8 name: the destination (L) and its matched arguments (M).
package r1;

import android.os.Bundle;

public class f0_2 {
    public final h0_2 L;
    public final Bundle M;

    public f0_2(h0_2 destination, Bundle args) {
        this.L = destination;
        this.M = args;
    }

}
