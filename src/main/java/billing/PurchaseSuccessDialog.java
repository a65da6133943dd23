/*
 * Coroutine body that, after a purchase, shows a success dialog on the currently tracked activity
 * and turns ads off for it. It acts only when AdManager.instance is set and the tracked activity
 * reference still yields an activity; otherwise it returns Unit and does nothing. Before showing
 * the dialog it logs a purchase event, updates the language setting and stores false for the ads
 * flag. invoke clones the body with create and runs it once.
 */
package billing;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdManager;

import collections.CollectionUtils;

import com.valrovo.video.downloader.R;

import coroutines.context.Continuation;

import functions.Function2;

import app.dialogs.ActivityClickAction;

import helpers.SplashFlags;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.util.List;

import app.coroutines.LambdaImpl;

import prefs.LanguageUtil;

import kotlin.ResultKt;

import kotlin.Unit;

import scope.CoroutineScope;

import tracking.ActivityTracker;

public final class PurchaseSuccessDialog extends LambdaImpl implements Function2 {
    /**
     * Only the first element is read, and it must be a non-null String.
     */
    public final List purchasedSkus;

    public PurchaseSuccessDialog(List list, Continuation continuation) {
        super(2, continuation);
        this.purchasedSkus = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseSuccessDialog(this.purchasedSkus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseSuccessDialog continuation = (PurchaseSuccessDialog) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Activity activity;
        ResultKt.throwOnFailure(obj);
        if (AdManager.instance != null) {
            // Reads the first id and asserts that it is non-null; the cast below requires a
            // String.
            Object first = CollectionUtils.first(this.purchasedSkus);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            String str = (String) first;
            Reference activityRef = ActivityTracker.currentActivity;
            // Goes on only when a tracked reference exists and still returns an activity; if
            // either is null, the whole dialog is skipped.
            if (!(activityRef == null || (activity = (Activity) activityRef.get()) == null)) {
                com.bumptech.glide.EventLogger.logEvent("V4036_" + "PurchaseSuccessfulTotal");
                LanguageUtil.update(activity, true);
                // Stores false for the ads flag on this activity before the dialog appears.
                SplashFlags.setAdsEnabled(activity, Boolean.FALSE);
                Dialog dialog2 = new Dialog(activity, R.style.AlertDialog_AppCompat);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_purchase_success, null, false);
                // missingId records which required child lookup failed, so the exception below
                // names that view: layout is checked first, then next.
                int missingId = R.id.layout;
                if (((LinearLayout) com.bumptech.glide.ViewBindings.findChildViewById(inflate, R.id.layout)) != null) {
                    missingId = R.id.next;
                    TextView textView = (TextView) com.bumptech.glide.ViewBindings.findChildViewById(inflate, R.id.next);
                    if (textView != null) {
                        dialog2.setContentView((RelativeLayout) inflate);
                        // The back key does not cancel the dialog; the next button gets an
                        // ActivityClickAction bound to this activity.
                        dialog2.setCancelable(false);
                        textView.setOnClickListener(new ActivityClickAction(activity, 2));
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the inflated layout
                            // visible.
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        dialog2.show();
                        return Unit.INSTANCE;
                    }
                } else {
                    missingId = R.id.layout;
                }
                // Reached when either required view is absent; the message names the resource of
                // the view that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
        return Unit.INSTANCE;
    }
}
