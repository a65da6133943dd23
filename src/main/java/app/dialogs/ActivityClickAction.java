/*
 * Runs one of four actions on an activity when a view is clicked, picked by the code fixed at
 * construction. Code 0 asks the update service to complete an app update, 1 closes every activity
 * of the task and ends the process, 2 recreates the activity, and any other code opens a fixed
 * privacy policy page with a VIEW intent. UpdateInstallListener uses code 0 for its Install
 * button.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import appupdate.AppUpdateManagerImpl;
import appupdate.CompleteUpdateRunnable;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;

import com.google.android.gms.internal.play_billing.g3_2;

import errors.AppUpdateException;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import tasks.CompletionSource;

import updateservice.IUpdateService;

public final class ActivityClickAction implements View.OnClickListener {
  public final int action;
  public final Activity activity;

  public ActivityClickAction(Activity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    Activity activity = this.activity;
    switch (action) {
      case 0:
        Intrinsics.checkNotNullParameter(activity, "$this_showCompleteUpdate");
        UpdateManager manager = UpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
        String packageName = manager.context.getPackageName();
        AppUpdateManagerImpl appUpdateManagerImpl = manager.impl;
        IUpdateService iUpdateService = appUpdateManagerImpl.service;
        // With no bound service nothing is posted: the error is logged only if the "PlayCore" tag
        // allows error level, and a failed task holding AppUpdateException(-9, 1) is created
        // before returning.
        if (iUpdateService == null) {
          Object[] objArr = new Object[1];
          int i = -9;
          objArr[0] = -9;
          Logger logger = AppUpdateManagerImpl.logger;
          logger.getClass();
          if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", Logger.formatMessage(logger.tag, "onError(%d)", objArr));
          }
          g3_2.forException(new AppUpdateException(i, 1));
          return;
        }
        Object[] objArr2 = {packageName};
        AppUpdateManagerImpl.logger.debug("completeUpdate(%s)", objArr2);
        CompletionSource completionSource = new CompletionSource();
        CompleteUpdateRunnable act =
            new CompleteUpdateRunnable(
                appUpdateManagerImpl,
                completionSource,
                completionSource,
                packageName,
                1);
        // The runnable holding the package name is wrapped in one bound to the service, and both
        // share one completion source. Only the outer one is posted to the service handler, so the
        // work runs later, not inside onClick.
        CompleteUpdateRunnable act2 =
            new CompleteUpdateRunnable(iUpdateService, completionSource, completionSource, act, 2);
        iUpdateService.getHandler().post(act2);
        return;
      case 1:
        Intrinsics.checkNotNullParameter(activity, "$this_dialogNoInternet");
        activity.finishAffinity();
        System.exit(0);
        // Reached only if System.exit returns; the throw also ends the case so it cannot fall into
        // case 2.
        throw new RuntimeException(
            "System.exit returned normally, while it was supposed to halt JVM.");
      case 2:
        Intrinsics.checkNotNullParameter(activity, "$this_dialogPurchaseSuccess");
        activity.recreate();
        return;
      default:
        Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.startActivity(
            new Intent(
                "android.intent.action.VIEW",
                Uri.parse(
                    "https://publisher.example/2024/02/Privacy-Policy.html")));
        return;
    }
  }
}
