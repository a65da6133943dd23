// Stand-in for androidx.navigation's NavBackStackEntry under its R8 name: destination, arguments,
// host lifecycle state and id.
package r1;

import android.content.Context;
import android.os.Bundle;

public final class m_2 {
    public final h0_2 destination;
    public final Bundle arguments;
    public final androidx.lifecycle.o_2 hostLifecycleState;
    public final String id;

    public m_2(Context context, h0_2 destination, Bundle arguments, androidx.lifecycle.o_2 hostLifecycleState,
               y_2 viewModel, String id, Bundle savedState) {
        // viewModel and savedState are dropped; NavBackStackEntry keeps both.
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.id = id;
    }
}
