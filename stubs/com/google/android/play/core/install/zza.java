// Stand-in for Play in-app updates' InstallState: its install status (6 canceled, 11 downloaded).
package com.google.android.play.core.install;

public final class zza {
    public final int installStatus;

    public zza(int installStatus) {
        this.installStatus = installStatus;
    }
}
