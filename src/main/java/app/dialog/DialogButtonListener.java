/*
 * One click listener serves four dialog buttons, and the kind value picks which one. Kind 0 checks
 * or stores a 4-digit PIN. Kind 1 opens a private video and closes the progress dialog. Kind 2
 * closes a dialog and starts a download for a link. Every other kind builds billing flow params
 * for the selected premium plan and launches them. The constructors fill owner, payload and extra
 * with different types per kind, and onClick casts them back. So a constructor paired with the
 * wrong kind value fails with a ClassCastException on click.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdManager;
import app.callbacks.DownloadCallback;
import app.download3.VideoUtilsKt;
import app.premium.PremiumDialog;
import prefs.LanguageUtil;
import app.tasks.DeleteOriginalListener;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.google.android.gms.internal.ads.cw0;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.internal.play_billing.c0_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;

import functions.l_2;

import app.util.q_2;

import billing.testing.a0_2;
import billing.testing.n_2;
import billing.testing.o_2;

import ui.binding.DownloadProgressDialogBinding;
import ui.pin.PinDialogBinding;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * The first constructor fixes kind 0 and the third fixes kind 2. The second passes its kind
     * through, so any value other than 0, 1 or 2 reaches the purchase branch.
     */
    public final int kind;
    /**
     * The roles change per kind: owner is the Activity for kinds 0, 1 and the purchase branch, but
     * the link String for kind 2.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public DialogButtonListener(PinDialogBinding binding, Activity activity, Dialog dialog) {
        this.kind = 0;
        this.payload = binding;
        this.owner = activity;
        this.extra = dialog;
    }

    /**
     * For kind 1, payload must be a File and extra a DownloadProgressDialogBinding. For the
     * purchase branch, payload must be a q_2 and extra a PremiumDialog.
     */
    public DialogButtonListener(Activity activity, Serializable payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * onClick casts the callback to l_2, so the object passed here must be an l_2 as well as a
     * DownloadCallback.
     */
    public DialogButtonListener(Dialog dialog, DownloadCallback callback, String link) {
        this.kind = 2;
        this.extra = dialog;
        this.payload = callback;
        this.owner = link;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PinDialogBinding binding = (PinDialogBinding) payload;
                Activity activity = (Activity) owner;
                Dialog dialog = (Dialog) extra;
                CharSequence text = ((PinView) binding.pinView).getText();
                // The PIN must be exactly 4 characters. A null or shorter entry, such as "123",
                // skips to the complete_pin toast and leaves the dialog open.
                if (text != null && text.length() == 4) {
                    if (!"".equals(LanguageUtil.getPin(activity))) {
                        // A PIN is already set: the entered one must match it
                        Editable enteredPin = ((PinView) binding.pinView).getText();
                        // The entered text is compared with the stored PIN through Objects.equals.
                        // A mismatch runs the wrong-PIN feedback and returns before the dismiss
                        // below.
                        if (!Objects.equals(enteredPin != null ? enteredPin.toString() : null,
                                LanguageUtil.getPin(activity))) {
                            ((LottieAnimationView) binding.animationView).setAnimation(R.raw.pin_dialog_wrongpin_anim);
                            ((LottieAnimationView) binding.animationView).playAnimation();
                            ((TextView) binding.messageText).setText(activity.getString(R.string.wrong_pin));
                            ((TextView) binding.messageText).setTextColor(Color.RED);
                            // Shake the message to signal the wrong PIN
                            ObjectAnimator animator = ObjectAnimator.ofFloat((TextView) binding.messageText, "translationX",
                                    new float[]{-30.0F, 30.0F, -30.0F, 30.0F, 0.0F});
                            // The message was turned opaque red above, and the shake
                            // lasts 500 ms.
                            animator.setDuration(500L);
                            // The easing applies across all five offsets. The text swings between
                            // -30 and 30 pixels and comes to rest at 0.
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();
                            // new Handler() binds to the looper of the calling thread, here the
                            // click's thread. After 3000 ms, DeferredUiTask kind 0 restores the
                            // message, replays the normal animation and clears the PinView. That
                            // is 2500 ms after the 500 ms shake ends.
                            new Handler().postDelayed(new DeferredUiTask(binding, 0, activity), 3000L);
                            // Returning here skips dialog.dismiss(), so the user can try again.
                            return;
                        }
                    } else {
                        // No PIN yet: store the entered one
                        String newPin = String.valueOf(((PinView) binding.pinView).getText());
                        // apply() writes asynchronously, so the dialog can
                        // close straight away.
                        SharedPreferences.Editor editor = activity.getSharedPreferences("pin", Context.MODE_PRIVATE).edit();
                        // The PIN is written under key "pin" in the private preferences file
                        // "pin".
                        editor.putString("pin", newPin);
                        editor.apply();
                    }
                    // Reached after a matching PIN or after storing a new one; both close the
                    // dialog.
                    dialog.dismiss();
                } else {
                    String message = activity.getString(R.string.complete_pin);
                    VideoUtilsKt.showToast(activity, message);
                }
                return;
            }
            case 1: {
                Activity activity = (Activity) owner;
                File path = (File) payload;
                DownloadProgressDialogBinding progressComplete = (DownloadProgressDialogBinding) extra;
                DeleteOriginalListener task = new DeleteOriginalListener();
                String filePath = path.getPath();
                RelativeLayout loading = progressComplete.loadingLayout;
                // A new DeleteOriginalListener is made on each click and passed with the file path
                // and the loading layout.
                VideoUtilsKt.loadPrivateVideo(activity, filePath, task, loading);
                // performClick runs whatever listener is on the close button, so the progress
                // dialog closes the same way as on a user tap.
                progressComplete.closeButton.performClick();
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) extra;
                l_2 download = (l_2) payload;
                String link = (String) owner;
                // The dialog is dismissed before the download callback receives the link.
                dialog.dismiss();
                download.invoke(link);
                return;
            }
            default: {
                Activity activity = (Activity) owner;
                q_2 details = (q_2) payload;
                PremiumDialog premiumDialog = (PremiumDialog) extra;
                // The logged event name is "V4036_PurchaseContinueTotal".
                EventLogger.logEvent("V4036_".concat("PurchaseContinueTotal"));
                Log.d("dfsg4gf", String.valueOf(PremiumDialog.selectedPlan));
                Integer selectedPlan = PremiumDialog.selectedPlan;
                // selectedPlan is a static field of PremiumDialog. When it is null, no plan is
                // chosen and the click does nothing beyond the log lines.
                if (selectedPlan != null) {
                    List productDetailsList = (List) details.L;
                    // The plan number indexes details.L. A value outside the list throws
                    // IndexOutOfBoundsException, for example 2 when the list holds two entries.
                    o_2 productDetail = (o_2) productDetailsList.get(PremiumDialog.selectedPlan);
                    // The premium dialog is stored in the static AdManager.purchaseListener before
                    // the billing flow starts.
                    AdManager.purchaseListener = premiumDialog;
                    k4.c_2 billingClient = AdManager.getBillingClient(activity);

                    // Product details params
                    z4_2 productParamsBuilder = new z4_2();
                    productParamsBuilder.M = productDetail;
                    if (productDetail.a() != null) {
                        String oneTimeOfferToken = productDetail.a().a;
                        if (oneTimeOfferToken != null) {
                            productParamsBuilder.N = oneTimeOfferToken;
                        }
                    }
                    // productDetail.i must be non-null and hold at least one offer, or the get(0)
                    // below throws.
                    List offers = productDetail.i;
                    String offerToken = ((n_2) offers.get(0)).a;
                    // TextUtils.isEmpty is true for null as well as for "", so both cases throw
                    // here.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParamsBuilder.N = offerToken;
                    o_2 product = (o_2) productParamsBuilder.M;
                    if (product == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (product.i != null && offerToken == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    List productParams = tc.f_2.q(new k4.f_2(productParamsBuilder));

                    // Billing flow params
                    k4.e_2 flowBuilder = new k4.e_2();
                    k4.g_2 updateBuilder = new k4.g_2();
                    updateBuilder.b = true;
                    flowBuilder.Q = updateBuilder;
                    flowBuilder.O = new ArrayList<>(productParams);
                    // P is never set in this method, so whether SKU details count depends only on
                    // the builder's initial P. Exactly one of the two lists must be non-empty;
                    // otherwise one of the two exceptions below is thrown.
                    ArrayList skuDetails = (ArrayList) flowBuilder.P;
                    boolean hasSkuDetails = skuDetails != null && !skuDetails.isEmpty();
                    List productParamsList = (List) flowBuilder.O;
                    boolean hasProductParams = productParamsList != null && !productParamsList.isEmpty();
                    if (!hasSkuDetails && !hasProductParams) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (hasSkuDetails && hasProductParams) {
                        throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                    }
                    if (hasSkuDetails) {
                        if (((ArrayList) flowBuilder.P).contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        if (((ArrayList) flowBuilder.P).size() > 1) {
                            cw0.r(((ArrayList) flowBuilder.P).get(0));
                            throw null;
                        }
                    } else {
                        ((List) flowBuilder.O).forEach(new a0_2());
                    }
                    k4.h_2 flowParams = new k4.h_2();
                    if (hasSkuDetails) {
                        cw0.r(((ArrayList) flowBuilder.P).get(0));
                        throw null;
                    }
                    // Flag a is true only when product params exist and the first entry's a.d() is
                    // non-empty.
                    flowParams.a = hasProductParams && !((k4.f_2) ((List) flowBuilder.O).get(0)).a.d().isEmpty();
                    flowParams.b = (String) flowBuilder.L;
                    flowParams.c = (String) flowBuilder.M;

                    // Subscription update params
                    k4.g_2 update = (k4.g_2) flowBuilder.Q;
                    // TextUtils.isEmpty(null) is always true, so the second half is always false
                    // and hasOldPurchase depends only on update.d.
                    boolean hasOldPurchase = !TextUtils.isEmpty((String) update.d) || !TextUtils.isEmpty(null);
                    boolean hasExternalTransaction = !TextUtils.isEmpty((String) update.e);
                    if (hasOldPurchase && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    if (!update.b && !hasOldPurchase && !hasExternalTransaction) {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }
                    i0.d_2 updateParams = new i0.d_2();
                    updateParams.N = (String) update.d;
                    updateParams.M = update.c;
                    updateParams.O = (String) update.e;
                    flowParams.d = updateParams;
                    ArrayList skuList = (ArrayList) flowBuilder.P;
                    // The SKU list is copied when present or replaced by an empty list, so f is
                    // never null.
                    flowParams.f = skuList != null ? new ArrayList<>(skuList) : new ArrayList<>();
                    flowParams.g = flowBuilder.N;
                    List paramsList = (List) flowBuilder.O;
                    c0_2 productList;
                    // Product params are converted through c0_2.u; when the list is null, the
                    // s0_2.P constant is used instead.
                    if (paramsList != null) {
                        productList = c0_2.u(paramsList);
                    } else {
                        productList = s0_2.P;
                    }
                    flowParams.e = productList;
                    // The assembled params go to the billing client's c method together with the
                    // activity.
                    billingClient.c(activity, flowParams);
                }
                return;
            }
        }
    }
}
