/*
 * Shows a three-column grid of selectable app languages, highlights the stored choice, scrolls to
 * it and loads a native ad under the grid. onCreate looks up each required child view in turn,
 * builds the binding from them, and then sets up the toolbar, analytics events, the adapter, a
 * delayed scroll and the ad. The "onboarding" intent extra drives several branches: when it equals
 * "first", no back icon is set, an extra boarding ad call is made and onBackPressed does nothing.
 * The activity is passed to the adapter as its UiListener, and the apply button's listener
 * receives the onboarding value.
 */
package com.valrovo.video.downloader.languages.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.SharedClickListener;
import ui.adapters.DataListAdapter;

import adevents.AdEventListener;

import app.ads.BinaryColor;
import app.ads.ColorTheme;
import app.ads.NativeType;

import app.ads3.AdsKt;

import androidx.appcompat.app.ActionBar;
import app.base.BaseActivity;

import bindings.LanguageBinding;

import collections.CollectionUtils;

import com.bumptech.glide.ViewBindings;
import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.languages.data.DataLanguage;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Iterator;
import java.util.List;

import app.nativead.NativeAdBuilder;

import navigation.NavigationListener;

import app.network.NetworkUtils;

import prefs.LanguageUtil;

import scroll.ScrollTarget;

import app.dialog.DeferredUiTask;

import ui.UiListener;

import kotlin.jvm.internal.Intrinsics;
import util.Checks;

import app.download3.VideoUtilsKt;

public final class Language extends BaseActivity implements UiListener {
    /**
     * Twenty-three entries, each a display name, a two-letter code and a flag drawable; list order
     * is grid order and is the index used for the scroll. Marathi, Punjabi and Telugu reuse the
     * hindi drawable. Example: English(US) is index 3, which in three columns is row 3/3 = 1,
     * column 3%3 = 0.
     */
    public final List languages = CollectionUtils.listOf(new DataLanguage[]{new DataLanguage("Arabic", "ar", R.drawable.arabic), new DataLanguage("Bengali", "bn", R.drawable.bengali), new DataLanguage("Chinese", "zh", R.drawable.chinese), new DataLanguage("English(US)", "en", R.drawable.english), new DataLanguage("French", "fr", R.drawable.french), new DataLanguage("German", "de", R.drawable.german), new DataLanguage("Hindi", "hi", R.drawable.hindi), new DataLanguage("Indonesian", "in", R.drawable.indonesian), new DataLanguage("Italian", "it", R.drawable.italian), new DataLanguage("Japanese", "ja", R.drawable.japanese), new DataLanguage("Korean", "ko", R.drawable.korean), new DataLanguage("Marathi", "mr", R.drawable.hindi), new DataLanguage("Polish", "pl", R.drawable.polish), new DataLanguage("Portuguese ", "pt", R.drawable.portugese), new DataLanguage("Punjabi", "pa", R.drawable.hindi), new DataLanguage("Russian", "ru", R.drawable.russian), new DataLanguage("Swahili", "sw", R.drawable.swahili), new DataLanguage("Spanish", "es", R.drawable.spanish), new DataLanguage("Telugu", "te", R.drawable.hindi), new DataLanguage("Thai", "th", R.drawable.thai), new DataLanguage("Turkish", "tr", R.drawable.turkish), new DataLanguage("Urdu", "ur", R.drawable.urdu), new DataLanguage("Vietnamese", "vi", R.drawable.vietnamese)});
    /**
     * Assigned once in onCreate; every later read is guarded and throws an uninitialized-property
     * exception if it is read before that assignment.
     */
    public LanguageBinding binding;
    public DataListAdapter languageAdapter;
    /**
     * Both values are read from LanguageUtil in onCreate; selectedCode is compared with each
     * entry's code to pick the highlighted row and the scroll target.
     */
    public String savedLanguage;
    public String selectedCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoUtilsKt.enableLowProfile(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the views only join the window
        // through the setContentView call below.
        View root = layoutInflater.inflate(R.layout.activity_language, null, false);
        // missingId always holds the id being looked up; each successful lookup moves it to the
        // next one, so a null lookup falls through to the exception at the end with the id that
        // failed.
        int missingId = R.id.adNativeLanguage;
        FrameLayout adNativeLanguage = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adNativeLanguage);
        if (adNativeLanguage != null) {
            missingId = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(root, R.id.card);
            if (card != null) {
                missingId = R.id.recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
                if (recycler != null) {
                    missingId = R.id.setLanguage;
                    ImageView setLanguage = (ImageView) ViewBindings.findChildViewById(root, R.id.setLanguage);
                    if (setLanguage != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                        if (toolbar != null) {
                            // The root is cast to RelativeLayout, so a layout whose root is
                            // another type throws ClassCastException here instead of the
                            // missing-view exception.
                            this.binding = new LanguageBinding((RelativeLayout) root, adNativeLanguage, card, recycler, setLanguage, toolbar, 10);
                            setContentView(this.binding.getRoot());
                            String onboarding = getIntent().getStringExtra("onboarding");
                            // A missing extra becomes "", so the log line and the apply button's
                            // listener always get a non-null string; the later "first" checks
                            // re-read the extra, which is also null-safe because
                            // "first".equals(null) is false.
                            if (onboarding == null) {
                                onboarding = "";
                            }
                            Log.d("kyavaluehai", "onCreate:" + onboarding + " ");
                            LanguageBinding languageBinding = this.binding;
                            // binding was assigned just above, so this guard cannot trip here; the
                            // same guard is repeated before each later read.
                            if (languageBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            setSupportActionBar(languageBinding.toolbar);
                            ActionBar supportActionBar = getSupportActionBar();
                            if (supportActionBar != null) {
                                // Hides the action bar title so the toolbar shows no text title.
                                supportActionBar.setDisplayShowTitleEnabled(false);
                            }
                            // During first-time onboarding there is no back arrow and, with
                            // onBackPressed below, no way back, so the user has to pick a language
                            // to go on.
                            if (!"first".equals(getIntent().getStringExtra("onboarding"))) {
                                LanguageBinding languageBinding2 = this.binding;
                                if (languageBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                languageBinding2.toolbar.setNavigationOnClickListener(new NavigationListener(11, this));
                                Drawable backArrow = getResources().getDrawable(R.drawable.ic_back);
                                // Throws if the drawable resource cannot be loaded, instead of
                                // passing null to setTint.
                                Intrinsics.checkNotNull(backArrow);
                                DrawableCompat.setTint(backArrow, Color.BLACK);
                                LanguageBinding languageBinding3 = this.binding;
                                if (languageBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                languageBinding3.toolbar.setNavigationIcon(backArrow);
                            }
                            // Each event name gets this prefix, e.g. "V4036_LanguageOpenedTotal".
                            String tag = "V4036_";
                            EventLogger.logEvent(tag + "LanguageOpenedTotal");
                            String openedEvent;
                            // Three events are logged per open: the total, a connectivity total,
                            // and one combining first/later visit with connectivity. Example:
                            // first onboarding while offline logs V4036_LanguageOpenedTotal,
                            // V4036_LanguageOpenedWithoutInternetTotal and
                            // V4036_LanguageFirstTimeWithoutInternet.
                            if (NetworkUtils.isConnected(this)) {
                                EventLogger.logEvent(tag + "LanguageOpenedWithInternetTotal");
                                openedEvent = "first".equals(getIntent().getStringExtra("onboarding")) ? "LanguageFirstTimeWithInternet"
                                        : "LanguageSecondTimeOnwardsWithInternet";
                            } else {
                                EventLogger.logEvent(tag + "LanguageOpenedWithoutInternetTotal");
                                openedEvent = "first".equals(getIntent().getStringExtra("onboarding")) ? "LanguageFirstTimeWithoutInternet"
                                        : "LanguageSecondTimeOnwardsWithoutInternet";
                            }
                            EventLogger.logEvent(tag + openedEvent);
                            this.savedLanguage = LanguageUtil.getSavedLanguage(this);
                            this.selectedCode = LanguageUtil.getSelectedCode(this);
                            // Three columns, matching the row/column example on the languages
                            // list.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                            LanguageBinding languageBinding4 = this.binding;
                            if (languageBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            languageBinding4.recycler.setLayoutManager(gridLayoutManager);
                            // The activity is passed twice, as context and as the listener that
                            // gets item events, with the whole languages list as data.
                            DataListAdapter adapter = new DataListAdapter(this, this.languages, this);
                            this.languageAdapter = adapter;
                            LanguageBinding languageBinding5 = this.binding;
                            if (languageBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            languageBinding5.recycler.setAdapter(adapter);
                            DataListAdapter languageAdapter = this.languageAdapter;
                            if (languageAdapter != null) {
                                // Set after setAdapter, so notifyDataSetChanged is needed to
                                // rebind rows already created with the highlight on the stored
                                // code.
                                languageAdapter.selectedItem = this.selectedCode;
                                languageAdapter.notifyDataSetChanged();
                            }
                            // The loop does not stop at a match, so a repeated code would leave
                            // the last matching index; when no code matches, the loop never writes
                            // targetPosition. Example: selectedCode "fr" sets it to 4.
                            ScrollTarget scrollToPosition = new ScrollTarget(this);
                            Iterable iterable = this.languages;
                            int position = 0;
                            Iterator it = iterable.iterator();
                            // Remember the position of the currently selected language to scroll to it
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((DataLanguage) it.next()).getCode(), this.selectedCode)) {
                                    scrollToPosition.targetPosition = position;
                                }
                                position++;
                            }
                            // The scroll is posted 200 ms later through a Handler on the thread
                            // running onCreate, so it runs after onCreate returns and the grid has
                            // been attached, instead of on a list that has not been laid out yet.
                            new Handler().postDelayed(new DeferredUiTask(gridLayoutManager, 1, scrollToPosition), 200L);
                            LanguageBinding languageBinding6 = this.binding;
                            if (languageBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout adContainer = languageBinding6.adNativeLanguage;
                            Intrinsics.checkNotNullExpressionValue(adContainer, "adNativeLanguage");
                            // The ad unit id comes from a string resource, and the container is
                            // the frame found during the lookups above.
                            String adUnitId = getString(R.string.Id_Native_boarding2);
                            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                            // All style fields are set on the builder before showAd is called:
                            // white title and body text, a blue action color, a black background,
                            // and a black-themed shimmer placeholder.
                            NativeAdBuilder nativeAdBuilder = Checks.createNativeAdBuilder(this, adContainer, adUnitId, NativeType.NativeAdvance);
                            nativeAdBuilder.titleColor = "#ffffff";
                            nativeAdBuilder.bodyColor = "#ffffff";
                            nativeAdBuilder.actionColor = "#FF3D53E3";
                            nativeAdBuilder.darkColorPos = 10;
                            nativeAdBuilder.padding = 50;
                            nativeAdBuilder.background = BinaryColor.Black;
                            nativeAdBuilder.shimmerEnabled = true;
                            nativeAdBuilder.shimmerTheme = ColorTheme.Black;
                            nativeAdBuilder.shimmerColor = "#E3E4EA";
                            nativeAdBuilder.listener = new AdEventListener(1);
                            nativeAdBuilder.showAd();
                            // Only first-time onboarding makes this extra boarding ad call, on top
                            // of the native ad shown above.
                            if ("first".equals(getIntent().getStringExtra("onboarding"))) {
                                AdsKt.showNativeBoarding(this);
                            }
                            LanguageBinding languageBinding7 = this.binding;
                            if (languageBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The listener gets the activity, a variant number and the normalised
                            // onboarding string, which is never null.
                            languageBinding7.setLanguage.setOnClickListener(new SharedClickListener(this, 9, onboarding));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message names that view's
        // resource, e.g. the toolbar id if only the toolbar is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // During first-time onboarding back presses are ignored; otherwise the default back
        // handling runs.
        if (!"first".equals(getIntent().getStringExtra("onboarding"))) {
            super.onBackPressed();
        }
    }
}
