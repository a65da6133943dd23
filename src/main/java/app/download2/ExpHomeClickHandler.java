/*
 * Dispatches clicks on ExpHome's controls by the action code fixed at construction. Most codes log
 * an event named with the "V4036_" prefix, then either launch a navigation task in the activity's
 * lifecycle scope or open a fixed external web page through ExpHome.openUrl. Codes 1 and 5 show
 * the download help dialog, and 4 offers a purchase.
 */
package app.download2;

import android.view.View;

import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.expHome.ExpHome;

import purchase.PurchaseHelper;

import app.ui.DialogHelper;

import app.network.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ExpHomeClickHandler implements View.OnClickListener {
  public final int action;
  public final ExpHome home;

  public ExpHomeClickHandler(ExpHome home, int action) {
    this.action = action;
    this.home = home;
  }

  @Override
  public final void onClick(View view) {
    ExpHome home = this.home;
    // Codes 0 to 11 have their own cases; any other value, negative or 12 and up, takes the
    // default and opens the last fixed page.
    switch (this.action) {
      case 0:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToDownloadSupport"));
        // The task runs in ExpHome's lifecycle scope, tying it to the activity's lifecycle;
        // onClick returns without waiting for it.
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(home), null, new DownloadSupportTask(home), 3);
        return;
      case 1:
        Intrinsics.checkNotNullParameter(home, "this$0");
        // Case 1 and case 5 do the same thing and log no event.
        DialogHelper.showDownloadHelpDialog(home);
        return;
      case 2:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToDownloads"));
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(home), null, new DownloadsTask(home), 3);
        return;
      case 3:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToExpTools"));
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(home), null, new ExpToolsTask(home), 3);
        return;
      case 4:
        Intrinsics.checkNotNullParameter(home, "this$0");
        // With a network the purchase dialog is shown; without one, the no-internet dialog is
        // shown instead.
        if (NetworkUtils.isNetworkAvailable(home)) {
          // No event is logged on either branch of this case.
          PurchaseHelper.INSTANCE.showPurchaseDialog(home);
          return;
        } else {
          DialogHelper.showNoInternetDialog(home);
          return;
        }
      case 5:
        Intrinsics.checkNotNullParameter(home, "this$0");
        DialogHelper.showDownloadHelpDialog(home);
        return;
      case 6:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToFacebook"));
        // Each page-opening case passes a fixed address to openUrl after logging its own event.
        home.openUrl("https://m.facebook.com/watch/");
        return;
      case 7:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToInstagram"));
        home.openUrl("https://instagram.com/reels/");
        return;
      case 8:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToTwitter"));
        home.openUrl("https://www.twitter.com/video");
        return;
      case 9:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToDailymotion"));
        home.openUrl("https://www.dailymotion.com");
        return;
      case 10:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToWhatsapp"));
        // Unlike the neighbouring page cases, code 10 launches a task rather than opening a page.
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(home), null, new WhatsappTask(home), 3);
        return;
      case 11:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToReddit"));
        home.openUrl("https://www.reddit.com/");
        return;
      default:
        Intrinsics.checkNotNullParameter(home, "this$0");
        EventLogger.logEvent("V4036_".concat("ExpHomeMoveToRumble"));
        home.openUrl("https://rumble.com/videos?sort=views&date=today");
        return;
    }
  }
}
