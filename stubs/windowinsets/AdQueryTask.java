// Stand-in for Google Mobile Ads' background QueryInfo task under the renamed name windowinsets.AdQueryTask: it generates nothing, as no ad ever fills.
package windowinsets;

import android.content.Context;

public final class AdQueryTask implements Runnable {
    public AdQueryTask(Context context, adrequest.AdKind kind, adrequest.AdRequestParams params, Object extra, app.notification.VaultCallback callback, int flags) {
    }

    @Override
    public void run() {
    }
}
