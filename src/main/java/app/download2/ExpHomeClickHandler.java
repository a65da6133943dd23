package app.download2;

import android.view.View;

import com.bumptech.glide.d_2;
import com.valrovo.video.downloader.expHome.ExpHome;

import purchase.PurchaseHelper;

import app.ui.DialogHelper;

import app.network.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One listener for the home screen's buttons; the action picks the target. Cases 0, 2, 3 and 10
 * launch a task on the screen's scope, while cases 6–9, 11 and the default open a fixed site URL
 * inside the screen.
 */
public final class ExpHomeClickHandler implements View.OnClickListener {
  public final int action;
  public final ExpHome home;

  public ExpHomeClickHandler(ExpHome home, int i) {
    this.action = i;
    this.home = home;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    ExpHome this$0 = this.home;
    switch (action) {
      case 0:
        int i = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each navigation logs an event name with the "V4036_" prefix before it acts, so these
        // names must stay stable for the logged events to line up.
        d_2.n("V4036_".concat("ExpHomeMoveToDownloadSupport"));
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, new DownloadSupportTask(this$0), 3);
        return;
      case 1:
        int i2 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Cases 1 and 5 do the same thing: both show the download help dialog.
        DialogHelper.showDownloadHelpDialog(this$0);
        return;
      case 2:
        int i3 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToDownloads"));
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, new DownloadsTask(this$0), 3);
        return;
      case 3:
        int i4 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToExpTools"));
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, new ExpToolsTask(this$0), 3);
        return;
      case 4:
        int i5 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With a network the purchase dialog is shown; without one, the no-internet dialog is
        // shown instead.
        if (NetworkUtils.isNetworkAvailable(this$0)) {
          PurchaseHelper.INSTANCE.showPurchaseDialog(this$0);
          return;
        } else {
          DialogHelper.showNoInternetDialog(this$0);
          return;
        }
      case 5:
        int i6 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DialogHelper.showDownloadHelpDialog(this$0);
        return;
      case 6:
        int i7 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToFacebook"));
        this$0.openUrl("https://m.facebook.com/watch/");
        return;
      case 7:
        int i8 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToInstagram"));
        this$0.openUrl("https://instagram.com/reels/");
        return;
      case 8:
        int i9 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToTwitter"));
        this$0.openUrl("https://www.twitter.com/video");
        return;
      case 9:
        int i10 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToDailymotion"));
        this$0.openUrl("https://www.dailymotion.com");
        return;
      case 10:
        int i11 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToWhatsapp"));
        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, new WhatsappTask(this$0), 3);
        return;
      case 11:
        int i12 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToReddit"));
        this$0.openUrl("https://www.reddit.com/");
        return;
      // Any action above 11 lands here as well.
      default:
        int i13 = ExpHome.screenCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        d_2.n("V4036_".concat("ExpHomeMoveToRumble"));
        this$0.openUrl("https://rumble.com/videos?sort=views&date=today");
        return;
    }
  }
}
