/*
 * Presents the three subscription plans as tappable rows in PLANS order. A tap stores the row's
 * index in the static selectedPlan and marks only that row selected. While it is built, the dialog
 * asks AdManager for the plans' subscription details. It hands the q_2 that callback fills,
 * together with itself, to the continue button's DialogButtonListener of kind 3. Showing it makes
 * it AdManager's purchase listener, a result code of 0 dismisses it, and the close button
 * dismisses it at any time.
 */
package app.premium;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valrovo.video.downloader.R;

import java.util.Arrays;
import java.util.List;

import ads.AdManager;
import ads.PurchaseListener;
import app.ads.ProductType;
import app.dialog.DialogButtonListener;
import app.util.q_2;
import kotlin.Unit;

/**
 * The premium dialog: the subscription plans, of which one is picked, then continue starts the
 * purchase of the picked plan (DialogButtonListener kind 3). It closes once a purchase succeeds.
 */
public final class PremiumDialog extends Dialog implements PurchaseListener {
    /** Product ids of the plans, in the order they are shown. */
    public static final List<String> PLANS = Arrays.asList("premium_weekly", "premium_monthly", "premium_yearly");

    /** Index of the plan picked in the open dialog, null until one is picked. */
    public static Integer selectedPlan;

    private final TextView[] planViews;

    public PremiumDialog(Activity activity) {
        super(activity);
        // selectedPlan is static, so without this reset a pick made in an earlier dialog would
        // still be set when this one opens.
        selectedPlan = null;
        setContentView(R.layout.dialog_premium);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background keeps the default dialog frame from being drawn
            // behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The order here must match PLANS: index 0 is weekly, 1 monthly and 2 yearly.
        planViews = new TextView[]{findViewById(R.id.planWeekly), findViewById(R.id.planMonthly), findViewById(R.id.planYearly)};
        for (int i = 0; i < planViews.length; i++) {
            // Each listener captures its own copy of the index, because a lambda cannot capture
            // the changing loop variable itself.
            int plan = i;
            planViews[i].setOnClickListener(v -> selectPlan(plan));
        }
        // The product details arrive in the holder once billing answers; continue reads them then.
        q_2 details = new q_2();
        // The answer arrives later through this callback, so a tap on continue before it comes
        // finds details.L not yet set from it.
        AdManager.getProductDetails(activity, PLANS, ProductType.Subscription, list -> {
            details.L = list;
            return Unit.INSTANCE;
        });
        findViewById(R.id.continuePurchase).setOnClickListener(new DialogButtonListener(activity, details, this, 3));
        findViewById(R.id.closePremium).setOnClickListener(v -> dismiss());
    }

    private void selectPlan(int plan) {
        selectedPlan = plan;
        for (int i = 0; i < planViews.length; i++) {
            // Exactly one row ends up selected. For example, picking 1 selects the monthly row and
            // clears the weekly and yearly ones.
            planViews[i].setSelected(i == plan);
        }
    }

    @Override
    public void show() {
        super.show();
        // Registered after the dialog is on screen, so purchase results reach the dialog that is
        // showing.
        AdManager.purchaseListener = this;
    }

    @Override
    public void onPurchaseResult(int responseCode) {
        // Only code 0 closes the dialog; any other code leaves it open for another try.
        if (responseCode == 0) {
            dismiss();
        }
    }
}
