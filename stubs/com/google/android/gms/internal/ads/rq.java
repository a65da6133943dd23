// Stand-in for Google Mobile Ads' QueryInfo generator under its R8 name: generate(callback) generates nothing, as no ad ever fills.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rq {
    public rq(Context context, adrequest.AdKind kind, Object request, Object extra, int flags) {
    }

    public void generate(app.notification.VaultCallback callback) {
    }
}
