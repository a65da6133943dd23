// Stand-in for Play in-app updates' InstallState: a = the install status (6 canceled, 11 downloaded).
package com.google.android.play.core.install;

public final class zza {
    public final int a;

    public zza(int installStatus) {
        this.a = installStatus;
    }
}
