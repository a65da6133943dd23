/*
 * Acts as a multi-role object: each constructor stores a role number in kind and a role-specific
 * object in data, and each method casts data to the type its role needs, so calling a method that
 * does not match how the instance was built throws ClassCastException. The Bundle role reads
 * notification fields. Short "gcm.n." keys fall back to their "gcm.notification." form, and raw
 * strings are parsed into booleans, ints, longs, JSON arrays, light and vibration settings and
 * localized strings, logging a warning and returning null on bad input. Other roles forward
 * callbacks, remap app set ID task failures, apply window insets to an app bar, dispatch drawer
 * menu picks for two home screens and read a cached settings JSON file.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import adrequest.AdKind;
import adrequest.AdRequestParams;

import app.ads3.AdsKt;

import adsclient.ClientFlags;

import apierrors.ApiFailure;

import callbacks.ConnectionCallback;

import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.ActivityExpHomeBinding;
import com.google.android.gms.internal.play_billing.g3_2;
import appbar.AppBarLayout;
import behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.components.ComponentDiscoveryService;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.exit.Exit;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.languages.ui.Language;
import com.valrovo.video.downloader.remoteConfig.RemoteConfig;

import common.StreamUtils;

import components.ComponentProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import app.state.AppState;

import connection.ConnectionListener;

import ui.binding.ActivityBinding;

import deferred.ProviderHandler;

import app.ui.DialogHelper;

import eventlog.DefaultEventLogger;
import eventlog.EventLogger;

import adutil.AdExecutors;

import app.download2.ExtractTask;
import app.download2.MergeTask;
import app.download2.TrimTask;
import app.download2.VaultTask;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import app.home.OpenExtractTabAction;
import app.home.OpenMergeTabAction;
import app.home.OpenTrimAction;
import app.home.OpenVaultTabAction;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import listeners.NavigationItemListener;

import logging.AppLogger;

import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.ResponseHandler;
import measurement.ResponseListener;
import measurement.Status;
import measurement.StatusParser;

import menu.MenuCallback;
import menu.MenuModel;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import windowinsets.m2_2;

import receivers.EventReceiver;

import scanner.VideoScanner;

import prefs.LanguageUtil;

import storage.FileLocations;

import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.TaskState;

import purchase.PurchaseHelper;

import windowinsets.AdQueryTask;
import windowinsets.InsetsListener;
import windowinsets.ViewSupport;

public final class NotificationParams implements ConnectionCallback, TaskContinuation, EventReceiver, ResponseListener, InsetsListener, MenuCallback, ProviderHandler {
    // Selects which role this instance plays; each constructor sets its own value.
    public int kind;
    public Object data;

    /**
     * Copies the mappings into a new Bundle, so later changes to the caller's bundle are not seen
     * by the getters; a null bundle fails at once with a NullPointerException carrying "data".
     */
    public NotificationParams(Bundle bundle) {
        kind = 16;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.data = new Bundle(bundle);
    }

    /**
     * Builds kind 4 with a fresh, empty HashMap as data.
     */
    public NotificationParams() {
        this.kind = 4;
        this.data = new HashMap<>();
    }

    /**
     * The flags argument is not stored; only kind and data are kept.
     */
    public NotificationParams(int kind, Object data, int flags) {
        this.kind = kind;
        this.data = data;
    }

    public NotificationParams(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Reports silent only when the value is exactly the string "1", checked under the short key
     * and then the long "gcm.notification.e" form; a null bundle throws.
     */
    public static boolean isSilent(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Cuts the six characters of "gcm.n.", so "gcm.n.title" becomes "title", while
     * "gcm.notification.title" is returned unchanged; used only to shorten keys in log messages.
     */
    public static String stripPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * gh_2.a(context) runs before the flags are read. When both flags are true the request is
     * queued on AdExecutors.primary and finishes asynchronously; otherwise rq generates it
     * directly on the calling thread. A null adRequestParams passes a null request on that path.
     */
    public static void loadBannerAd(Context context, AdRequestParams adRequestParams, VaultCallback vaultCallback) {
        AdKind adKind = AdKind.BANNER;
        gh_2.a(context);
        if (((Boolean) ii.j.l()).booleanValue() && ((Boolean) ClientFlags.instance.store.get(gh_2.La)).booleanValue()) {
            AdExecutors.primary.execute(new AdQueryTask(context, adKind, adRequestParams, null, vaultCallback, 2));
        } else {
            new rq(context, adKind, adRequestParams == null ? null : adRequestParams.request, null, 0).generate(vaultCallback);
        }
    }

    /**
     * Only a one-character key is parsed, so "a" goes to StatusParser.fromChar('a'), while null,
     * "" or "ab" give Status.UNINITIALIZED; the result is wrapped as kind 5.
     */
    public static NotificationParams fromKey(String key) {
        Status status;
        if (!TextUtils.isEmpty(key) && key.length() <= 1) {
            status = StatusParser.fromChar(key.charAt(0));
        } else {
            status = Status.UNINITIALIZED;
        }
        return new NotificationParams(5, status);
    }

    /**
     * Forwards every argument unchanged to the ResponseHandler held in data.
     */
    @Override
    public final void logFailure(String key, int code, Throwable throwable, byte[] body, Map map) {
        ((ResponseHandler) this.data).handle(key, code, throwable, body, map);
    }

    /**
     * True for "1" or for "true" in any letter case; a missing key gives null, which
     * Boolean.parseBoolean treats as false.
     */
    public final boolean getBoolean(String key) {
        String rawValue = this.getRawValue(key);
        return "1".equals(rawValue) || Boolean.parseBoolean(rawValue);
    }

    /**
     * Replaces whatever provider the AtomicReference held before.
     */
    @Override
    public final void setListener(ComponentProvider provider) {
        ((AtomicReference) this.data).set(provider);
    }

    /**
     * Appends "_loc_key" and reads through getRawValue, so "gcm.n.title" also finds
     * "gcm.notification.title_loc_key".
     */
    public final String getLocalizationKey(String key) {
        return this.getRawValue(key.concat("_loc_key"));
    }

    /**
     * Resolution order: a non-empty literal value wins, then a string resource named by key +
     * "_loc_key", formatted with key + "_loc_args" when present. For example, a missing
     * "gcm.n.body" with "gcm.n.body_loc_key" = "greeting" and "gcm.n.body_loc_args" = ["5"]
     * returns getString(R.string.greeting, "5"). Every failure returns null so callers use their
     * default.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        int identifier;
        String rawValue = this.getRawValue(key);
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue;
        }
        String localizationKey = this.getLocalizationKey(key);
        Object[] localizationArgs = null;
        if (TextUtils.isEmpty(localizationKey)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has that name in the given package.
        identifier = resources.getIdentifier(localizationKey, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        localizationArgs = getLocalizationArgs(key);
        if (localizationArgs == null) {
            return resources.getString(identifier);
        }
        // A format string needing more arguments than the JSON array supplied throws
        // MissingFormatArgumentException, which is mapped to null.
        try {
            return resources.getString(identifier, localizationArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(localizationArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Each element becomes a String through optString, so [3, "x"] yields {"3", "x"}; an absent or
     * malformed array gives null, which makes the caller use the unformatted resource.
     */
    public final Object[] getLocalizationArgs(String key) {
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        String[] args = new String[jsonArray.length()];
        for (int index = 0; index < args.length; index++) {
            args[index] = jsonArray.optString(index);
        }
        return args;
    }

    /**
     * Needs a JSON array of exactly three entries, a colour string then two numbers. ["#FF0000",
     * 100, 200] yields {0xFFFF0000, 100, 200}. A non-numeric second or third entry becomes 0
     * through optInt. Any rejection logs and returns null.
     */
    public final int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for an unknown colour, which the
            // second catch handles.
            int parseColor = Color.parseColor(jsonArray.optString(0));
            // Opaque black is rejected like an unparseable colour.
            if (parseColor == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = parseColor;
            settings[1] = jsonArray.optInt(1);
            settings[2] = jsonArray.optInt(2);
            return settings;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * "1500" gives 1500L; a value that is not a long, or that exceeds the long range, throws
     * NumberFormatException and returns null.
     */
    public final Long getEventTime() {
        String rawValue = this.getRawValue("gcm.n.event_time");
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(rawValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + rawValue + ") into a long");
            return null;
        }
    }

    /**
     * Shared by every array-valued getter: a missing or empty value returns null quietly, and only
     * malformed JSON is logged.
     */
    public final JSONArray getJsonArray(String key) {
        String rawValue = this.getRawValue(key);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return new JSONArray(rawValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + rawValue + ", falling back to default");
            return null;
        }
    }

    /**
     * "12" gives 12, while "1.5" or a value beyond the int range gives null after a warning.
     */
    public final Integer getInteger(String key) {
        String rawValue = this.getRawValue(key);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(rawValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + rawValue + ") into an int");
            return null;
        }
    }

    /**
     * Every getter reads through here. Bundle.getString returns null both for a missing key and
     * for a value that is not a String.
     */
    public final String getRawValue(String key) {
        Bundle bundle = (Bundle) this.data;
        // Falls back to the long "gcm.notification." form of a "gcm.n." key.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            // Example: with "gcm.n.e" absent and "gcm.notification.e" present, the long key is
            // read; with neither present, the original key is kept and null results.
            String altKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (((Bundle) this.data).containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Deliberately empty; drawer state changes are ignored.
     */
    @Override
    public final void onDrawerStateChanged(MenuModel menuModel) {
    }

    /**
     * Forwards the level unchanged to the ConnectionListener in data.
     */
    @Override
    public final void onLevelChanged(int level) {
        ((ConnectionListener) this.data).onLevelChanged(level);
    }

    /**
     * At least two entries are required, so [500] is rejected while [0, 250, 100] gives {0, 250,
     * 100}; non-numeric entries become 0 through optLong.
     */
    public final long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            long[] timings = new long[jsonArray.length()];
            for (int index = 0; index < timings.length; index++) {
                timings[index] = jsonArray.optLong(index);
            }
            return timings;
        } catch (NumberFormatException | JSONException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Forwards to the ConnectionListener in data.
     */
    @Override
    public final void flush() {
        ((ConnectionListener) this.data).flush();
    }

    /**
     * Successful and cancelled tasks pass through untouched, as do failures not of type
     * ApiFailure. Four status codes switch to the scanner's fallback request. Two others are
     * replaced by a failed task whose message names the cause, and every other code returns the
     * original task.
     */
    @Override
    public final Object handleAppSetIdResult(TaskResult task) {
        VideoScanner videoScanner = (VideoScanner) this.data;
        if (task.succeeded() || ((TaskState) task).canceled) {
            return task;
        }
        Exception error = task.getError();
        if (!(error instanceof ApiFailure)) {
            return task;
        }
        int code = ((ApiFailure) error).status.code;
        if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
            return videoScanner.fallback.request();
        }
        if (code == 43000) {
            task = g3_2.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        } else {
            if (code != 15) {
                return task;
            }
            task = g3_2.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
        }
        return task;
    }

    /**
     * Logs the bundle as an event with origin "clx" and name "_ae" through the DefaultEventLogger
     * in data.
     */
    @Override
    public final void logAdEvent(Bundle bundle) {
        ((DefaultEventLogger) ((EventLogger) this.data)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Keeps the insets only when the app bar fits system windows, otherwise stores null. The view
     * is updated and re-laid-out only when the stored value changes, so repeated identical
     * dispatches cost nothing. The incoming insets are returned unconsumed for other views.
     */
    @Override
    public final m2_2 onApplyWindowInsets(View view, m2_2 windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.data;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewSupport.registry;
        m2_2 windowInsetsCompat2 = null;
        if (appBarLayout.getFitsSystemWindows()) {
            windowInsetsCompat2 = windowInsetsCompat;
        }
        if (!Objects.equals(appBarLayout.R, windowInsetsCompat2)) {
            appBarLayout.R = windowInsetsCompat2;
            // Drawing stays on only while i0 is set and the top inset is positive; otherwise
            // setWillNotDraw(true) lets the view skip onDraw.
            appBarLayout.setWillNotDraw(!(appBarLayout.i0 != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    /**
     * Returns false only when no listener is held; with one, every item, including an unknown id,
     * reports handled and closes the drawers. Listener kind 10 routes to the ExpHome screen and
     * any other kind to Home.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuModel menuModel, MenuItem menuItem) {
        boolean handled;
        NavigationView.OnNavigationItemSelectedListener selectedListener = (NavigationView.OnNavigationItemSelectedListener) this.data;
        if (selectedListener != null) {
            NavigationItemListener itemListener = (NavigationItemListener) selectedListener;
            int listenerKind = itemListener.kind;
            PurchaseHelper vaultAccess = PurchaseHelper.INSTANCE;
            Object target = itemListener.target;
            switch (listenerKind) {
                case 10:
                    ExpHome expHome = (ExpHome) target;
                    Intrinsics.checkNotNullParameter(expHome, "this$0");
                    Intrinsics.checkNotNullParameter(menuItem, "it");
                    // The binding must be set before any drawer click; an unset binding throws
                    // through throwUninitializedPropertyAccessException.
                    ActivityExpHomeBinding expBinding = expHome.binding;
                    if (expBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String expTitle = LanguageUtil.getLanguageName(expHome);
                    NavigationView navigationView = (NavigationView) expBinding.navigationView;
                    // Menu item 4 is retitled with the current language name on every selection,
                    // so the label follows a language change.
                    navigationView.getMenu().getItem(4).setTitle(expTitle);
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.extractAudio) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "ExpHomeDrawerMoveToExtract");
                        // The screen changes run as tasks launched in the activity's lifecycle
                        // scope, so they are tied to that activity's lifecycle.
                        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(expHome), null, new ExtractTask(expHome), 3);
                    } else if (itemId == R.id.mergeVideos) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "ExpHomeDrawerMoveToMerge");
                        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(expHome), null, new MergeTask(expHome), 3);
                    } else if (itemId == R.id.trimVideo) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "ExpHomeDrawerMoveToTrim");
                        Bridge.launch(LifecycleOwnerKt.getLifecycleScope(expHome), null, new TrimTask(expHome), 3);
                    } else if (itemId == R.id.privateVault) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "ExpHomeDrawerMoveToPrivateVideos");
                        // Without vault access the purchase flow is started instead of opening the
                        // vault.
                        if (!LanguageUtil.hasVaultAccess(expHome)) {
                            vaultAccess.requestAccess(expHome);
                        } else {
                            Bridge.launch(LifecycleOwnerKt.getLifecycleScope(expHome), null, new VaultTask(expHome), 3);
                        }
                    } else if (itemId == R.id.language) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "ExpHomeDrawerMoveToLanguage");
                        // The new activity is started before the interstitial is requested.
                        expHome.startActivity(new Intent(expHome, Language.class));
                        AdsKt.showInterstitial(expHome);
                    } else if (itemId == R.id.downloadsLocation) {
                        // The download location dialog is the only item here that logs no event.
                        DialogHelper.showDownloadLocationDialog(expHome);
                    } else if (itemId == R.id.moreApps) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "ExpHomeDrawerMoveToMoreApps");
                        // Opens the fixed URI with an ACTION_VIEW intent, leaving the handling app
                        // to the system.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Intrinsics.checkNotNullExpressionValue(intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")), "setData(...)");
                        expHome.startActivity(intent);
                    } else if (itemId == R.id.exit) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "ExpHomeDrawerMoveToExit");
                        expHome.startActivity(new Intent(expHome, Exit.class));
                        RemoteConfig remoteConfig = AppState.remoteConfig;
                        // If remote config is not loaded, this is null, and no interstitial shows.
                        Boolean showInterstitial = remoteConfig != null ? remoteConfig.getShowInterstitialWhenMoveToExit() : null;
                        if (Boolean.TRUE.equals(showInterstitial)) {
                            AdsKt.showInterstitial(expHome);
                        }
                    }
                    // Read again after the branch; the drawers close whichever item was picked.
                    ActivityExpHomeBinding expBinding2 = expHome.binding;
                    if (expBinding2 != null) {
                        ((DrawerLayout) expBinding2.drawerLayout).closeDrawers();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                default:
                    // Mirrors the kind 10 branch for Home, but screens are opened through the
                    // Open*Action helpers instead of launched tasks.
                    Home home = (Home) target;
                    Intrinsics.checkNotNullParameter(home, "this$0");
                    Intrinsics.checkNotNullParameter(menuItem, "it");
                    ActivityBinding activityBinding = home.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String homeTitle = LanguageUtil.getLanguageName(home);
                    NavigationView navigationView2 = activityBinding.navigationView;
                    navigationView2.getMenu().getItem(4).setTitle(homeTitle);
                    int itemId2 = menuItem.getItemId();
                    if (itemId2 == R.id.extractAudio) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "HomeDrawerMoveToExtract");
                        OpenExtractTabAction.openExtractTab(home);
                    } else if (itemId2 == R.id.mergeVideos) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "HomeDrawerMoveToMerge");
                        OpenMergeTabAction.openMergeTab(home);
                    } else if (itemId2 == R.id.trimVideo) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "HomeDrawerMoveToTrim");
                        OpenTrimAction.openTrim(home);
                    } else if (itemId2 == R.id.privateVault) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "HomeDrawerMoveToPrivateVideos");
                        if (!LanguageUtil.hasVaultAccess(home)) {
                            vaultAccess.requestAccess(home);
                        } else {
                            OpenVaultTabAction.openVaultTab(home);
                        }
                    } else if (itemId2 == R.id.language) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "HomeDrawerMoveToLanguage");
                        home.startActivity(new Intent(home, Language.class));
                        AdsKt.showInterstitial(home);
                    } else if (itemId2 == R.id.downloadsLocation) {
                        DialogHelper.showDownloadLocationDialog(home);
                    } else if (itemId2 == R.id.moreApps) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "HomeDrawerMoveToMoreApps");
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        Intrinsics.checkNotNullExpressionValue(intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")), "setData(...)");
                        home.startActivity(intent2);
                    } else if (itemId2 == R.id.exit) {
                        com.bumptech.glide.EventLogger.logEvent("V4036_" + "HomeDrawerMoveToExit");
                        home.startActivity(new Intent(home, Exit.class));
                        RemoteConfig remoteConfig2 = AppState.remoteConfig;
                        // Same rule as above: only an explicit TRUE from a loaded remote config
                        // shows the interstitial.
                        Boolean showInterstitial2 = remoteConfig2 != null ? remoteConfig2.getShowInterstitialWhenMoveToExit() : null;
                        if (Boolean.TRUE.equals(showInterstitial2)) {
                            AdsKt.showInterstitial(home);
                        }
                    }
                    // The drawers close after any item, so an unmatched id still closes them.
                    ActivityBinding activityBinding2 = home.binding;
                    if (activityBinding2 != null) {
                        activityBinding2.drawerLayout.closeDrawers();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Keeps only keys beginning with "google.c.a." plus "from", so {"from", "google.c.a.e",
     * "gcm.n.title"} becomes {"from", "google.c.a.e"}. Iterating the original key set while
     * removing from the copy means the set being looped over is never modified.
     */
    public final Bundle filterExtras() {
        Bundle bundle = new Bundle((Bundle) this.data);
        for (String key : ((Bundle) this.data).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * True only when the app ID is empty and the logger accepts level 3. checkInitialized runs
     * before the logger is queried.
     */
    public final boolean hasUsableState() {
        if (TextUtils.isEmpty(((MeasurementService) this.data).appId)) {
            MeasurementLogger logger = ((MeasurementService) this.data).logger;
            MeasurementService.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the settings file chosen by the FileLocations constructor. A missing file returns null
     * after an info log. Any read or JSON error is logged and also gives null, and the finally
     * block closes the stream on every path, including the early return, where it is still null.
     */
    public final JSONObject readCachedSettings() {
        AppLogger logger = AppLogger.instance;
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        logger.debug("Checking for cached settings...", null);
        try {
            File file = (File) this.data;
            if (!file.exists()) {
                logger.info("Settings file does not exist.");
                return null;
            }
            fileInputStream = new FileInputStream(file);
            jSONObject = new JSONObject(StreamUtils.readString(fileInputStream));
        } catch (Exception e) {
            logger.error("Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * Only kind 17 holds a Field and prints it; every other kind uses Object's default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 17:
                return ((Field) this.data).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Data stays null, so only methods that never read data apply to this kind.
     */
    public NotificationParams(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 11;
        swipeDismissBehavior.getClass();
        // Math.min(Math.max(0, x), 1) keeps each value within 0..1; 0.1 and 0.6 already lie in
        // range and pass unchanged.
        swipeDismissBehavior.R = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.S = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.P = 0;
    }

    /**
     * Builds the file path once; readCachedSettings later decides whether the file exists.
     */
    public NotificationParams(FileLocations fileLocations) {
        this.kind = 15;
        this.data = new File((File) fileLocations.directory, "com.crashlytics.settings.json");
    }

    /**
     * The argument is not read; the instance always gets kind 13 with the
     * ComponentDiscoveryService class as data.
     */
    public NotificationParams(int kind) {
        this(13, ComponentDiscoveryService.class);
    }

    /**
     * field.getClass() throws on a null field before anything is stored, so a kind 17 instance
     * always holds a Field for toString.
     */
    public NotificationParams(Field field) {
        this.kind = 17;
        field.getClass();
        this.data = field;
    }
}
