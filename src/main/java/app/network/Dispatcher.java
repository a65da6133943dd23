/*
 * Implements many unrelated callback, loader and factory interfaces in one class, with `kind`
 * choosing the behaviour and `target` holding the object each method casts to the type it expects.
 * Constructors set both fields, building the target by platform version for some kinds (insets
 * controller, content builder, audio attributes) or creating an access-ordered map or an empty
 * deque pool. Alongside these are helpers that name, write and find files in a network cache
 * directory, decode base64 image data URLs, and wire a component graph from an Application. A
 * method called on an instance whose target has a different type fails with a ClassCastException
 * at its cast.
 */
package app.network;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;

import actionbar.BaseActionBar;
import actionbar.CompatDelegate;
import actionbar.DrawerToggleDelegate;
import actionbar.TintedAttributes;
import actionbar.ToolbarActionBar;

import adsconfig.FlagRegistry;

import adsruntime.AdsRuntime;

import audio.Api29Helper;
import audio.Api32Helper;
import audio.AudioConfig;

import binding.InProgressVideoBinding;

import bridge.ImplApi28;
import bridge.ImplBase;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.e_2;
import com.google.android.gms.internal.ads.cw0;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.u61;
import com.google.android.gms.internal.play_billing.n1_2;
import com.valrovo.video.downloader.R;

import compat.ContentBuilderApi31;
import compat.ContentBuilderBase;
import compat.InsetsControllerApi30;
import compat.InsetsControllerBase;

import component.AssetFactory;
import component.ContextFactory;
import component.ConvertDialogViews;
import component.Defaults;
import component.FileFactory;
import component.Guard;
import component.GuardRule;
import component.ProvidedValue;
import component.Provider;
import component.Providers;
import component.RepositoryFactory;
import component.Source;
import component.StoreFactory;
import component.ValueProvider;

import device.SdkInfo;

import di.InstanceFactory;

import emoji.SignatureLoader;

import fonts.FontInfoEntry;

import graph.ComponentLink;

import holder.ContextHolder;

import inject.InstanceProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Queue;

import jobs.JobPlanner;

import kotlin.jvm.internal.Intrinsics;
import lang.Strings;

import loaders.AssetFetcherFactory;
import loaders.AssetModelLoader;
import loaders.ContentUriLoader;
import loaders.ModelFactory;
import loaders.ModelLoader;
import loaders.MultiModelFactory;
import loaders.ResourceModelLoader;
import loaders.UriFetcherFactory;

import media.VideoScanner;

import menus.MenuCallback;
import menus.MenuModel;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import pager.PagerAccessibility;

import pool.PooledRequest;

import app.ui.DialogHelper;

import result.ActivityResult;
import result.ActivityResultCallback;

import signals.SignalGenerator;
import signals.WebViewResult;

import supply.ValueSupplier;

import support.CharTable;
import support.EventPings;

import tasks.IndexedFactory;

import timing.TimeSource;

import toolbar.MenuHandler;

import transport.InitTask;
import transport.TransportEngine;
import transport.UploadTask;

import typeface.StyleExtractor;

import widgets.ActionMenuItemListener;
import widgets.FontRequestInfo;
import widgets.MenuItemClickListener;

public final class Dispatcher implements DrawerToggleDelegate, MenuItemClickListener, MenuCallback, StyleExtractor, ViewCommand, ValueSupplier, ActivityResultCallback, InstanceProvider, ModelFactory, AssetFetcherFactory, UriFetcherFactory, u61, ValueProvider {
    // Selects which of the merged behaviours this instance provides.
    public int kind;
    /**
     * Set by the constructors; replaced by i when kind is 26, after which get returns it.
     */
    public Object target;

    /**
     * Kind 22 sets target to null, and kind 26 leaves it at its default null. Any other kind gets
     * an empty ArrayDeque, which release uses as a pool of PooledRequest objects.
     */
    public Dispatcher(int i10) {
        this.kind = i10;
        if (i10 != 22) {
            if (i10 != 26) {
                char[] table = CharTable.table;
                this.target = new ArrayDeque(0);
                return;
            }
            return;
        }
        this.target = null;
    }

    /**
     * The caller must pass a target whose type matches the casts made by the methods used with
     * that kind.
     */
    public Dispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public Dispatcher() {
        this.kind = 5;
        // The third argument true selects access order, so iteration runs from least to most
        // recently used entry; put relies on this map.
        this.target = new LinkedHashMap(0, 0.75f, true);
    }

    public Dispatcher(cw0 cw0Var) {
        this.kind = 28;
    }

    public Dispatcher(Provider provider) {
        this.kind = 29;
        this.target = provider;
    }

    public Dispatcher(android.view.View view) {
        this.kind = 8;
        InsetsControllerBase insetsController;
        // On API 30 and above the API 30 controller is used and also records the host view; older
        // levels wrap the view in the base controller.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(view);
            insetsController = api30Controller;
            api30Controller.hostView = view;
        } else {
            insetsController = new InsetsControllerBase(view);
        }
        this.target = insetsController;
    }

    public Dispatcher(android.view.WindowInsetsController windowInsetsController) {
        this.kind = 8;
        // An existing WindowInsetsController is wrapped directly, so no host view is passed.
        InsetsControllerApi30 insetsController = new InsetsControllerApi30(null);
        insetsController.controller = windowInsetsController;
        this.target = insetsController;
    }

    public Dispatcher(android.content.ClipData clipData, int i10) {
        this.kind = 7;
        // The builder implementation is chosen by API level, with 31 as the threshold.
        this.target = Build.VERSION.SDK_INT >= 31 ? new ContentBuilderApi31(clipData, i10) : new ContentBuilderBase(clipData, i10);
    }

    public Dispatcher(Object obj) {
        this.kind = 10;
        // The target depends only on the API level, with 28 as the threshold.
        this.target = Build.VERSION.SDK_INT >= 28 ? new ImplApi28() : new ImplBase();
    }

    public Dispatcher(AudioConfig audioConfig) {
        this.kind = 23;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(audioConfig.contentType).setFlags(audioConfig.flags).setUsage(audioConfig.usage);
        // The level comes from SdkInfo.sdkInt. On level 30 only api29Option is applied; on 32 and
        // above both options are applied, api29Option first.
        int i10 = SdkInfo.sdkInt;
        if (i10 >= 29) {
            Api29Helper.apply(usage, audioConfig.api29Option);
        }
        if (i10 >= 32) {
            Api32Helper.apply(usage, audioConfig.api32Option);
        }
        this.target = usage.build();
    }

    public Dispatcher(AudioConfig audioConfig, int i10) {
        this(audioConfig);
    }


    /**
     * Collects the raw bytes of every signature the SignatureLoader target returns for the
     * provider's package into one list, then wraps that list as a single certificate set with a
     * fixed query string. NameNotFoundException from the package lookup propagates.
     */
    public final FontRequestInfo createFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String str = providerInfo.authority;
        String str2 = providerInfo.packageName;
        ArrayList arrayList = new ArrayList();
        for (Signature signature : ((SignatureLoader) this.target).getSignatures(packageManager, str2)) {
            arrayList.add(signature.toByteArray());
        }
        return new FontRequestInfo(str, str2, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }



    /**
     * Accepts only strings that start with "data:image" and contain a comma (character 44). The
     * header before the first comma must end with ";base64"; the text after it is base64-decoded
     * with default flags. For example, "data:image/png;base64,AAAA" decodes "AAAA", while
     * "data:image/png,AAAA" is rejected.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        } else if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        } else {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
    }

    public static String buildCacheFileName(String str, FileExtension fileExtension, boolean z10) {
        String str2 = fileExtension.extension;
        // The temporary form is requested only by writeTempCacheFile; findCachedFile always passes
        // false, so lookups never match temporary names.
        if (z10) {
            str2 = cw0.l(".temp", str2);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // Caps the key so that the prefix plus key plus extension stays bounded. With the
        // 13-character prefix, a key truncated to the limit gives at most 13 + 242 = 255
        // characters in total.
        int length = 242 - str2.length();
        if (replaceAll.length() > length) {
            try {
                // An over-long key is replaced by its MD5 digest as 32 lowercase hex characters
                // (16 bytes, two digits each). getBytes here uses the default charset.
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %x formats a negative Byte as its unsigned value, so a byte of -1 becomes
                    // "ff" and 10 becomes "0a".
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Reached only when MD5 is unavailable; plain truncation to the limit then keeps
                // the name bounded.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return Strings.concat("lottie_cache_", replaceAll, str2);
    }

    /**
     * Copies the stream in 1024-byte chunks into a file with the temporary name inside the cache
     * directory. The output stream is closed first, then the input stream, both even when the copy
     * fails, so callers must not reuse inputStream afterwards.
     */
    public final File writeTempCacheFile(String str, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String fileName = buildCacheFileName(str, fileExtension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }


    /**
     * Checks the non-temporary JSON, ZIP and GZIP names in that order and returns the first file
     * that exists, or null when none does.
     */
    public final File findCachedFile(String str) {
        File networkCacheDir = getNetworkCacheDir();
        FileExtension jsonExtension = FileExtension.JSON;
        File file = new File(networkCacheDir, buildCacheFileName(str, jsonExtension, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    public final File getNetworkCacheDir() {
        // The target must be a ContextHolder whose context is a Context.
        File file = new File(((Context) ((ContextHolder) this.target).context).getCacheDir(), "lottie_network_cache");
        // A plain file occupying the directory's path is deleted first, so that mkdirs can create
        // the directory there.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    /**
     * Wires the component graph from the Application target and throws IllegalStateException
     * naming Application when it is null. Each factory is built after the providers it takes:
     * storeProvider comes before StoreFactory, FileFactory and AssetFactory, and RepositoryFactory
     * needs all of them. controllerProvider is wired last, so reordering these steps would pass
     * unset fields.
     */
    public final ConvertDialogViews buildComponent() {
        Application application = (Application) this.target;
        if (application == null) {
            throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
        }
        ConvertDialogViews views = new ConvertDialogViews();
        // The self reference is set before any factory is created.
        views.self = views;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceFactory instanceFactory = new InstanceFactory(application);
        views.instanceFactory = instanceFactory;
        views.storeProvider = Providers.cached(new ContextFactory(instanceFactory, 0));
        views.defaultsProvider = Providers.cached(Defaults.SHARED);
        ComponentLink componentLink = new ComponentLink(28, views);
        views.componentLink = componentLink;
        // Wraps componentLink in a Dispatcher and caches it as the dispatcher provider passed to
        // RepositoryFactory and to the controller factory.
        views.dispatcherProvider = Providers.cached(new Dispatcher(componentLink));
        Provider storeProvider = (Provider) views.storeProvider;
        views.storeFactory = new StoreFactory(instanceFactory, storeProvider);
        Provider taskProvider = Providers.cached(new IndexedFactory(25, 0));
        views.taskProvider = taskProvider;
        FileFactory fileFactory = new FileFactory(instanceFactory, storeProvider);
        views.fileFactory = fileFactory;
        AssetFactory assetFactory = new AssetFactory(taskProvider, fileFactory, storeProvider);
        views.assetFactory = assetFactory;
        Provider defaultsProvider = (Provider) views.defaultsProvider;
        Provider dispatcherProvider = (Provider) views.dispatcherProvider;
        Provider storeFactory = (Provider) views.storeFactory;
        // Assigns the field and the local variable in one step, so the same instance goes to the
        // controller factory.
        RepositoryFactory repositoryFactory = (RepositoryFactory) (views.repositoryFactory = new RepositoryFactory(instanceFactory, defaultsProvider, storeProvider, dispatcherProvider, storeFactory, assetFactory, taskProvider));
        views.controllerProvider = Providers.cached(new dw0(storeProvider, repositoryFactory, dispatcherProvider, 15, 0));
        return views;
    }



    @Override
    public final Object get() {
        // Kind 26 returns whatever i last stored, or null before that. Every other kind calls
        // Guard.enforce and then wraps target as a Source in a new ProvidedValue on each call.
        switch (this.kind) {
            case 26:
                return this.target;
            default:
                Guard.enforce(GuardRule.DEFAULT);
                return new ProvidedValue((Source) this.target);
        }
    }

    @Override
    public final Object createSnapshot() {
        // Reads seven sources from the InProgressVideoBinding target and builds a new
        // TransportEngine on each call.
        TimeSource firstSource = (TimeSource) ((InProgressVideoBinding) this.target).firstSource;
        TimeSource secondSource = (TimeSource) ((InProgressVideoBinding) this.target).secondSource;
        TimeSource thirdSource = (TimeSource) ((InProgressVideoBinding) this.target).thirdSource;
        TimeSource fourthSource = (TimeSource) ((InProgressVideoBinding) this.target).fourthSource;
        UploadTask uploadTask = (UploadTask) ((InProgressVideoBinding) this.target).uploadSource;
        InitTask initTask = (InitTask) ((InProgressVideoBinding) this.target).initSource;
        JobPlanner jobPlanner = (JobPlanner) ((InProgressVideoBinding) this.target).plannerSource;
        return new TransportEngine(firstSource, secondSource, thirdSource, fourthSource, uploadTask, initTask, jobPlanner);
    }

    @Override
    public final ModelLoader createLoader(MultiModelFactory multiModelFactory) {
        // Kind 17 builds an asset loader that uses this as its fetcher factory. Kind 19 builds a
        // resource loader that delegates to the Uri-to-AssetFileDescriptor loader obtained from
        // multiModelFactory. Any other kind builds a ContentUriLoader over this, whose
        // buildUriFetcher needs a ContentResolver target.
        int i10 = this.kind;
        if (i10 == 17) {
            return new AssetModelLoader((AssetManager) this.target, this);
        }
        if (i10 == 19) {
            return new ResourceModelLoader((Resources) this.target, multiModelFactory.build(Uri.class, AssetFileDescriptor.class));
        }
        return new ContentUriLoader(this);
    }

    /**
     * Synchronized because the deque is shared between callers. Data and callback are cleared so
     * that a pooled request keeps no references while it waits in the queue.
     */
    public final synchronized void release(PooledRequest pooledRequest) {
        pooledRequest.data = null;
        pooledRequest.callback = null;
        ((Queue) this.target).offer(pooledRequest);
    }


    @Override
    public final Context getThemedContext() {
        // Kind 1 uses the platform Activity's action bar and falls back to the activity itself
        // when there is none; other kinds ask the CompatDelegate.
        int i10 = this.kind;
        if (i10 != 1) {
            return ((CompatDelegate) this.target).getActionBarThemedContext();
        }
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : (Activity) this.target;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    @Override
    public final int getCount(Object obj) {
        return ((FontInfoEntry) obj).weight;
    }

    @Override
    public final Drawable getHomeAsUpIndicator() {
        // Both branches request a single attribute, read index 0 and recycle the typed array
        // afterwards. Kind 1 reads a platform attribute with a default style attribute; other
        // kinds resolve R.attr.homeAsUpIndicator through TintedAttributes on the themed context.
        int i10 = this.kind;
        if (i10 != 1) {
            Context context = getThemedContext();
            int[] iArr = {R.attr.homeAsUpIndicator};
            TintedAttributes tintedAttributes = new TintedAttributes(context, context.obtainStyledAttributes((AttributeSet) null, iArr));
            Drawable drawable = tintedAttributes.getDrawable(0);
            tintedAttributes.recycle();
            return drawable;
        }
        TypedArray obtainStyledAttributes = getThemedContext().obtainStyledAttributes((AttributeSet) null, new int[]{16843531}, 16843470, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final void handleBillingResult(Object obj) {
        // The response code is taken from the result intent. It is forwarded with the intent's
        // extras (null when there is no intent) to the activity's ResultReceiver N when one is
        // set. A warning is logged unless resultCode is -1 (RESULT_OK) and the response code is 0.
        // The activity is finished in every case.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.data;
        int responseCode = n1_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.N;
        if (resultReceiver != null) {
            Bundle bundle = null;
            if (intent != null) {
                bundle = intent.getExtras();
            }
            resultReceiver.send(responseCode, bundle);
        }
        int i11 = activityResult.resultCode;
        String str = "ProxyBillingActivityV2";
        if (i11 != -1 || responseCode != 0) {
            n1_2.f(str, "Alternative billing only dialog finished with resultCode " + i11 + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final boolean handleMenuItemClick(MenuModel menuModel, MenuItem menuItem) {
        // With no o0 listener the click is reported as unhandled. When u0.a() returns true the
        // click counts as handled without further calls. Otherwise w0 must be set, and the window
        // callback of its ToolbarActionBar must accept the item with feature id 0; failing either
        // returns false.
        ActionMenuItemListener itemListener = ((ActionMenuView) this.target).o0;
        boolean handled = false;
        if (itemListener != null) {
            MenuHandler menuHandler = (MenuHandler) itemListener;
            if (!((Toolbar) menuHandler.owner).u0.a()) {
                MenuItemClickListener clickListener = ((Toolbar) menuHandler.owner).w0;
                if (clickListener == null || !((ToolbarActionBar) ((Dispatcher) clickListener).target).windowCallback.onMenuItemSelected(0, menuItem)) {
                    return handled;
                }
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The factory's statics object is wrapped in a proxy implementing
        // StaticsBoundaryInterface; createWebView wraps its result the same way.
        return (StaticsBoundaryInterface) DialogHelper.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final e_2 buildUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final boolean goToPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibility pagerAccessibility = (PagerAccessibility) this.target;
        // On the first page this is -1. The pager is moved only when f0 is true, yet true is
        // always returned, so the action is always reported as handled.
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = pagerAccessibility.viewPager;
        if (pager.f0) {
            pager.b(previousItem, true);
        }
        return true;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontInfoEntry) obj).italic;
    }

    @Override
    public final void i(Object obj) {
        // Kind 26 stores obj for get to return later. Every other kind treats obj as a successful
        // WebView result: it logs, and when flag n9 is on it sends the "sgs" ping with the current
        // retry count and marks the generator initialized, which stops further retries in o.
        switch (this.kind) {
            case 26:
                this.target = obj;
                return;
            default:
                WebViewResult webViewResult = (WebViewResult) obj;
                VideoScanner.info("Initialized webview successfully for SDKCore.");
                if (((Boolean) FlagRegistry.instance.store.get(gh_2.n9)).booleanValue()) {
                    EventPings.send(((SignalGenerator) this.target).eventSink, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).retryCount.get())));
                    ((SignalGenerator) this.target).initialized.set(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onMenuChanged(MenuModel menuModel) {
        MenuCallback menuCallback;
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        if (actionMenuView.j0 != null && (menuCallback = actionMenuView.j0) != null) {
            menuCallback.onMenuChanged(menuModel);
        }
    }

    @Override
    public final void o(Throwable th) {
        // Reports the failure, sends the "sgf" ping with the exception message as reason (which
        // may be null) and logs it.
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        EventPings.send(((SignalGenerator) this.target).eventSink, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).retryCount.get())));
        VideoScanner.error("Failed to initialize webview for loading SDKCore. ", th);
        // A retry is attempted only when flag n9 is on and no success has been recorded. Because
        // of short-circuiting, retryCount is incremented only when those two conditions hold. With
        // an o9 limit of 2, failures that see counts 0 and 1 retry, and the next sees 2 and stops,
        // so at most two retries run.
        if (((Boolean) FlagRegistry.instance.store.get(gh_2.n9)).booleanValue() && !((SignalGenerator) this.target).initialized.get() && ((SignalGenerator) this.target).retryCount.getAndIncrement() < ((Integer) FlagRegistry.instance.store.get(gh_2.o9)).intValue()) {
            ((SignalGenerator) this.target).initializeWebView();
        }
    }






    /**
     * Returns the previous value for the key, or null if there was none. In the access-ordered
     * map, replacing an existing key also moves it to the most recently used end.
     */
    public final Object put(Object obj, Object obj2) {
        Intrinsics.checkParameter(obj, "key");
        Intrinsics.checkParameter(obj2, "value");
        return ((LinkedHashMap) this.target).put(obj, obj2);
    }


    @Override
    public final boolean isHomeAsUpEnabled() {
        int i10 = this.kind;
        boolean z10 = false;
        // Home-as-up is enabled when bit 4 of the display options is set: options 6 (0b0110) gives
        // true, while 11 (0b1011) gives false. ensureActionBar is called before reading actionBar,
        // and a missing bar gives false.
        if (i10 != 1) {
            CompatDelegate compatDelegate = (CompatDelegate) this.target;
            compatDelegate.ensureActionBar();
            BaseActionBar baseActionBar = compatDelegate.actionBar;
            if (!(baseActionBar == null || (baseActionBar.getDisplayOptions() & 4) == 0)) {
                z10 = true;
            }
            return z10;
        }
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null && (actionBar.getDisplayOptions() & 4) != 0) {
            z10 = true;
        }
        return z10;
    }

    @Override
    public final void setActionBarIcon(Drawable drawable, int i10) {
        // Both paths set the indicator and then the description, and do nothing when no action bar
        // is present.
        if (this.kind != 1) {
            CompatDelegate compatDelegate = (CompatDelegate) this.target;
            compatDelegate.ensureActionBar();
            BaseActionBar baseActionBar = compatDelegate.actionBar;
            if (baseActionBar != null) {
                baseActionBar.setHomeAsUpIndicator(drawable);
                baseActionBar.setHomeActionContentDescription(i10);
                return;
            }
            return;
        }
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i10);
        }
    }

    @Override
    public final void setHomeActionContentDescription(int i) {
        // Follows the same kind 1 branching as setActionBarIcon but sets only the description.
        if (this.kind != 1) {
            CompatDelegate compatDelegate = (CompatDelegate) this.target;
            compatDelegate.ensureActionBar();
            BaseActionBar baseActionBar = compatDelegate.actionBar;
            if (baseActionBar != null) {
                baseActionBar.setHomeActionContentDescription(i);
                return;
            }
            return;
        }
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) DialogHelper.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }
}
