package app.dialogs;

import android.app.Activity;

import com.google.android.play.core.install.zza;

import installstate.InstallStateListener;

import kotlin.jvm.internal.Intrinsics;

import widgets.BottomMessage;

/**
 * Reacts to install-state changes of an in-app update running on the given activity.
 */
public final class UpdateInstallListener implements InstallStateListener {
  public final Activity activity;
  public final int mode;

  public UpdateInstallListener(Activity activity, int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public final void onUpdateState(zza state) {
    Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "$this_updateApp");
    int status = state.a;
    // Status 11 shows a snackbar whose Install action is ActivityClickAction case 0, which
    // completes the update.
    if (status == 11) {
      BottomMessage snackbar =
          BottomMessage.make(activity.findViewById(android.R.id.content), "New update is ready!", -2);
      snackbar.setAction("Install", new ActivityClickAction(activity, 0));
      snackbar.show();
    }
    // Status 6 in mode 1 closes the task's activities and halts the process; the throw runs only
    // if exit returns.
    if (status == 6 && mode == 1) {
      activity.finishAffinity();
      System.exit(0);
      throw new RuntimeException(
          "System.exit returned normally, while it was supposed to halt JVM.");
    }
  }
}
