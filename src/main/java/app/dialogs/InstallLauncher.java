package app.dialogs;

import android.app.Activity;
import android.content.IntentSender;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;

import functions.Invocable;

import installstate.InstallStateListener;

import lambdas.LambdaBase;

import kotlin.Unit;

/**
 * Receives update info and starts an update when one is available, keeping the install listener
 * registered to follow it; with no update it unregisters the install listener.
 */
public final class InstallLauncher extends LambdaBase implements Invocable {
  public final int mode;
  public final UpdateManager manager;
  public final Activity activity;
  public final InstallStateListener listener;

  public InstallLauncher(
      int mode, UpdateManager manager, Activity activity, UpdateInstallListener listener) {
    super(1);
    this.mode = mode;
    this.manager = manager;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object obj) {
    UpdateInfo updateInfo = (UpdateInfo) obj;
    // Availability 2 is the only value that starts a flow. Mode 0 (flexible) uses request 100 and
    // mode 1 (immediate) 200; any other value starts nothing.
    if (updateInfo.updateAvailability == 2) {
      try {
        int mode = this.mode;
        if (mode == 0) {
          UpdateManager updateManager = this.manager;
          Activity activity = this.activity;
          updateManager.getClass();
          UpdateManager.startUpdate(updateInfo, UpdateManager.FLEXIBLE, activity, 100);
        } else if (mode == 1) {
          UpdateManager updateManager2 = this.manager;
          Activity activity2 = this.activity;
          updateManager2.getClass();
          UpdateManager.startUpdate(updateInfo, UpdateManager.IMMEDIATE, activity2, 200);
        }
      } catch (IntentSender.SendIntentException e) {
        e.printStackTrace();
      }
      return Unit.INSTANCE;
    }
    UpdateManager updateManager3 = this.manager;
    InstallStateListener installStateListener = this.listener;
    // Holding the manager's lock keeps this unregistration from interleaving with other code
    // synchronized on the same manager.
    synchronized (updateManager3) {
        updateManager3.listenerRegistry.unregisterListener(installStateListener);
    }
    return Unit.INSTANCE;
  }
}
