/*
 * Turns clicks on the Question2 screen into actions chosen by the variant fixed at construction.
 * Variants 0 and 1 pass one card to the fragment's selectCard. Variant 3 logs the
 * BoardingMoveToHome event, applies the saved language and builds an Intent for ExpHome or Home
 * that it passes to Q, then finishes L() and requests an interstitial. Variant 2 does the same
 * only when the fragment's selectedOption is set, and otherwise shows the selectItem message.
 * Every other variant runs the up-navigation logic on the object c_2.h returns, using its back
 * stack and the launch intent's deep-link extras.
 */
package app.boarding.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.c_2;
import com.bumptech.glide.ViewBindings;
import com.bumptech.glide.EventLogger;
import com.google.android.material.card.MaterialCardView;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.boarding.boardingFrags.Question2;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.home.Home;

import app.ads3.AdsKt;

import i.f_2;

import java.util.ArrayList;
import java.util.List;

import lg.j_2;

import r1.e0_2;
import r1.f0_2;
import r1.h0_2;
import r1.j0_2;
import r1.x_2;

import kotlin.Unit;

import vf.g_2;
import kotlin.collections.CollectionsKt;

import app.download3.VideoUtilsKt;
import app.state.AppState;
import prefs.LanguageUtil;

public final class Question2ClickListener implements View.OnClickListener {

    /**
     * Values 0 and 1 select a card, 2 and 3 hand off to Home or ExpHome, and every other value
     * runs the default up-navigation branch.
     */
    public final int variant;
    public final Question2 fragment;

    public Question2ClickListener(Question2 fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless variant 2 finds a selectedOption, so the null check below tells the
        // two outcomes apart.
        Unit unit = null;
        int variant = this.variant;
        Question2 question2 = this.fragment;
        switch (variant) {
            case 0:
                MaterialCardView question4Option1 = question2.binding.question4Option1;
                // Selection goes through the fragment's instance method selectCard rather than a
                // static toggle.
                question2.selectCard(question4Option1);
                return;
            case 1:
                MaterialCardView question4Option2 = question2.binding.question4Option2;
                question2.selectCard(question4Option2);
                return;
            case 2:
                // selectedOption is the only gate here; case 3 repeats the same steps with no such
                // check.
                if (question2.selectedOption != null) {
                    EventLogger.logEvent("V4036_".concat("BoardingMoveToHome"));
                    LanguageUtil.applySavedLanguage(question2.L());
                    // ExpHome is chosen only when AppState's launch screen code equals
                    // ExpHome.screenCode; any other value opens Home.
                    Intent intent = AppState.INSTANCE.getLaunchHomeScreen() == ExpHome.screenCode ? new Intent(question2.L(), ExpHome.class) : new Intent(question2.L(), Home.class);
                    question2.Q(intent);
                    question2.L().finish();
                    // The interstitial is requested after finish() has already been called on the
                    // same L() object.
                    AdsKt.showInterstitialAd(question2.L());
                    unit = Unit.INSTANCE;
                }
                // Reached with unit still null, meaning selectedOption was null; the selectItem
                // string from l() is shown with the M() result.
                if (unit == null) {
                    Context context = question2.M();
                    String message = question2.l(R.string.selectItem);
                    VideoUtilsKt.showMessage(context, message);
                    return;
                }
                return;
            case 3:
                EventLogger.logEvent("V4036_".concat("BoardingMoveToHome"));
                LanguageUtil.applySavedLanguage(question2.L());
                Intent intent2 = AppState.INSTANCE.getLaunchHomeScreen() == ExpHome.screenCode ? new Intent(question2.L(), ExpHome.class) : new Intent(question2.L(), Home.class);
                question2.Q(intent2);
                question2.L().finish();
                AdsKt.showInterstitialAd(question2.L());
                return;
            default:
                // Navigate up; with a single destination on the back stack the task stack is
                // rebuilt, either up to the parent destination or from the deep link that started it.
                x_2 navController = c_2.h(question2);
                // Only a count of exactly one takes the stack-rebuild path below; any other count,
                // zero included, goes to the else-if that acts only when the back stack g is
                // non-empty.
                int destinationCount = navController.h();
                g_2 backStack = navController.g;
                if (destinationCount == 1) {
                    Activity activity = navController.b;
                    Intent launchIntent;
                    BaseBundle launchExtras;
                    // A missing activity or intent leaves launchExtras null, which the next check
                    // treats the same as having no deepLinkIds array.
                    if (activity != null && (launchIntent = activity.getIntent()) != null) {
                        launchExtras = launchIntent.getExtras();
                    } else {
                        launchExtras = null;
                    }
                    // Without a deepLinkIds array the parent chain is rebuilt; when the array is
                    // present the deep-link branch further down is tried instead.
                    if ((launchExtras != null ? launchExtras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                        h0_2 destination = navController.g();
                        int childId;
                        j0_2 parent;
                        // Climbs parent links from the current destination while the parent's X
                        // equals the child's S. If the climb runs out of parents, the method
                        // returns without acting; otherwise the first parent whose X differs
                        // becomes destination.
                        do {
                            childId = destination.S;
                            parent = destination.M;
                            destination = parent;
                            if (destination == null) {
                                return;
                            }
                        } while (parent.X == childId);
                        Bundle args = new Bundle();
                        // The activity's intent is stored, and matched against the top graph for
                        // extra arguments, only when it carries a data URI.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            j0_2 topGraph = navController.k(backStack);
                            Intent activityIntent = activity.getIntent();
                            f0_2 match = topGraph.u(new f_2(activityIntent), true, topGraph);
                            // Arguments from the match are merged only when the match exists and
                            // its M is non-null.
                            if ((match != null ? match.M : null) != null) {
                                args.putAll(match.L.d(match.M));
                            }
                        }
                        m.x_2 builder = new m.x_2(navController);
                        // The builder's list is cleared and given one entry for parentId with no
                        // arguments, so parentId is the only entry it holds.
                        int parentId = destination.S;
                        ((List) builder.Q).clear();
                        ((List) builder.Q).add(new e0_2(parentId, null));
                        if ((j0_2) builder.P != null) {
                            builder.o();
                        }
                        // args goes into builder.R and also onto builder.O's Intent under the
                        // deepLinkExtras key, so both carry the same bundle.
                        builder.R = args;
                        ((Intent) builder.O).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        builder.e().g();
                        // The rebuild above still runs when activity is null; only the finish call
                        // is skipped.
                        if (activity != null) {
                            activity.finish();
                        }
                        return;
                    }
                    // This branch runs only when the controller's f flag is set and a deepLinkIds
                    // array is present.
                    if (navController.f) {
                        Intent deepLinkIntent = activity.getIntent();
                        Bundle extras = deepLinkIntent.getExtras();
                        int[] intArray = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                        ArrayList arrayList = j_2.B0(intArray);
                        ArrayList parcelableArrayList = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        // The last id in the list is the one compared with the current destination
                        // below.
                        int intValue = ((Number) CollectionsKt.last(arrayList)).intValue();
                        if (parcelableArrayList != null) {
                            Bundle lastArgs = (Bundle) CollectionsKt.last(parcelableArrayList);
                        }
                        if (!arrayList.isEmpty()) {
                            // When the found destination is a j0_2, its id is replaced by the S of
                            // what ta.e_2.C returns for it before the comparison.
                            h0_2 found = x_2.e(intValue, navController.i(), false);
                            if (found instanceof j0_2) {
                                intValue = ta.e_2.C((j0_2) found).S;
                            }
                            h0_2 current = navController.g();
                            // The stack is rebuilt only when that id equals the current
                            // destination's S; otherwise, or with no current destination, nothing
                            // happens.
                            if (current != null && intValue == current.S) {
                                m.x_2 builder = new m.x_2(navController);
                                Bundle bundle2 = f9.a_2.e(new uf.f_2("android-support-nav:controller:deepLinkIntent", deepLinkIntent));
                                Bundle bundle3 = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (bundle3 != null) {
                                    bundle2.putAll(bundle3);
                                }
                                builder.R = bundle2;
                                ((Intent) builder.O).putExtra("android-support-nav:controller:deepLinkExtras", bundle2);
                                // Pairs each id with the argument bundle at the same index, e.g.
                                // ids [a, b] with bundles [x, y] add (a, x) then (b, y); a
                                // non-null bundle list shorter than the id list makes get(index)
                                // throw IndexOutOfBoundsException.
                                int index = 0;
                                for (Object entry : arrayList) {
                                    int next = index + 1;
                                    // index starts at 0 and only grows, so this throw can fire
                                    // only after the counter overflows past Integer.MAX_VALUE.
                                    if (index < 0) {
                                        tc.f_2.y();
                                        throw null;
                                    }
                                    int destinationId = ((Number) entry).intValue();
                                    Bundle destinationArgs = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                                    ((List) builder.Q).add(new e0_2(destinationId, destinationArgs));
                                    if ((j0_2) builder.P != null) {
                                        builder.o();
                                    }
                                    index = next;
                                }
                                builder.e().g();
                                activity.finish();
                            }
                        }
                    }
                } else if (!backStack.isEmpty()) {
                    // With a count other than one and a non-empty back stack, the current
                    // destination's S is passed to o with true and false, and b() runs only when o
                    // returns true.
                    h0_2 current = navController.g();
                    if (navController.o(current.S, true, false)) {
                        navController.b();
                    }
                }
                return;
        }
    }
}
