// Stand-in for androidx.navigation's deep-link destination entry under its R8 name: a destination id with its arguments.
package r1;

import android.os.Bundle;

public final class e0_2 {
    public final int id;
    public final Bundle args;

    public e0_2(int id, Bundle args) {
        this.id = id;
        this.args = args;
    }
}
