// Stand-in for androidx.navigation's NavDeepLinkRequest under its R8 name: built from an Intent.
package i;

import android.content.Intent;

public final class f_2 {
    public final Intent intent;

    public f_2(Intent intent) {
        this.intent = intent;
    }
}
