/*
 * Builds and shows the app's dialogs and one bottom sheet from inflated layouts, plus helpers for
 * proxies, drawables and the SDK extension version. Each dialog builder looks up its required
 * child views one at a time, storing the id being searched in a local before each lookup; a
 * missing view drops out of the nested checks to a NullPointerException naming that id. Once all
 * views are found they go into a views holder, listeners and ads are attached, the window
 * background is made transparent where used, and the dialog is shown. Drawable loading shares the
 * static useSupportDrawable flag across calls and threads.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import helpdialog.DownloadHelpViews;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import offline.NoInternetViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ViewBindings;
import com.google.android.gms.internal.ads.LoadProgressChromeClient;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import app.ads3.AdsKt;

import compat.AppDialog;
import compat.DialogBuilder;
import compat.DialogParams;
import app.base.BaseActivity;

import androidx.core.content.res.ResourcesCompat;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import ui.binding.DownloadProgressDialogBinding;
import ui.binding.ItemListBinding;

import app.dialog.CloseDialogListener;
import app.dialog.DialogActionListener;
import app.dialog.DialogButtonListener;
import app.dialog.DismissDialogListener;
import app.dialog.FileActionListener;
import app.dialog.PinRadioListener;
import app.dialog.VideoPlaybackListener;

import convert.ConvertDialogViews;

import app.ads.NativeType;

import ui.adapters.SharedClickListener;

import app.dialogs.ActivityClickAction;

import player.tracks.ClickHandler;

import prefs.LanguageUtil;

import ads.AdManager;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import sdkext.ExtensionInfo;

import retrofit2.Call;

import api.RetrofitProvider;

public abstract class DialogHelper {
    public abstract void onContent(NoInternetViews binding);
    public abstract void onError(Throwable error);
    /**
     * Starts true and is only ever cleared, by loadDrawable when the themed loader class cannot be
     * found; volatile so other threads see the change and skip the themed path too.
     */
    public static volatile boolean useSupportDrawable = true;

    /**
     * Returns null instead of throwing when handler is null. The proxy is defined in
     * DialogHelper's class loader and implements only type, so type must be an interface visible
     * from that loader; the final cast then cannot fail.
     */
    public static Object createProxy(Class type, InvocationHandler handler) {
        if (handler == null) return null;

        Object proxyInstance = Proxy.newProxyInstance(
                DialogHelper.class.getClassLoader(),
                new Class<?>[]{type},
                handler);
        return type.cast(proxyInstance);
    }

    /**
     * Builds the audio conversion dialog. The lookups run in layout order and each reassigns id
     * first, so if any view is absent the remaining checks are skipped and the exception at the
     * end reports that id; for example a layout without btnOk stops at the third lookup and the
     * message names btnOk.
     */
    public static void showConvertDialog(Activity activity, File outputFile) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Dialog dialog = new Dialog(activity, R.style.AlertDialog_AppCompat);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_convert, null, false);
        int id = R.id.adDialogConvert;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adFrame != null) {
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btnOk;
                TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnOk != null) {
                    id = R.id.extractingLayout;
                    LinearLayout extractingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (extractingLayout != null) {
                        id = R.id.layout;
                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = R.id.loading;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.nameLayout;
                                LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (nameLayout != null) {
                                    id = R.id.radioButtonMP3;
                                    RadioButton radioMp3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                    if (radioMp3 != null) {
                                        id = R.id.radioButtons;
                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                        if (radioGroup != null) {
                                            id = R.id.radioButtonwav;
                                            RadioButton radioWav = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                            if (radioWav != null) {
                                                id = R.id.txtSelectAudioFormat;
                                                TextView txtFormat = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtFormat != null) {
                                                    // Every required view exists at this point, so the
                                                    // root is cast and all views are copied into the
                                                    // holder that the listeners receive.
                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                    ConvertDialogViews binding = new ConvertDialogViews();
                                                    binding.root = root;
                                                    binding.adContainer = adFrame;
                                                    binding.cancelButton = btnCancel;
                                                    binding.okButton = btnOk;
                                                    binding.extractingLayout = extractingLayout;
                                                    binding.contentLayout = contentLayout;
                                                    binding.loading = progressBar;
                                                    binding.nameLayout = nameLayout;
                                                    binding.mp3Button = radioMp3;
                                                    binding.formatGroup = radioGroup;
                                                    binding.wavButton = radioWav;
                                                    binding.formatLabel = txtFormat;
                                                    dialog.setContentView(root);
                                                    // Not cancelable, so back presses and outside
                                                    // touches do not close it and it closes only through
                                                    // its own controls.
                                                    dialog.setCancelable(false);
                                                    FrameLayout adFrameL = binding.adContainer;
                                                    Intrinsics.checkNotNullExpressionValue(adFrameL, "adDialogConvert");
                                                    AdsKt.loadNativeSmall(activity, adFrameL);
                                                    // MP3 is checked before the change listener is set,
                                                    // so this default selection does not reach
                                                    // PinRadioListener; later changes by the user do.
                                                    binding.formatGroup.check(R.id.radioButtonMP3);
                                                    binding.formatGroup.setOnCheckedChangeListener(new PinRadioListener(binding));
                                                    binding.okButton.setOnClickListener(new ClickHandler(binding, dialog, activity, outputFile, 1));
                                                    binding.cancelButton.setOnClickListener(new CloseDialogListener(dialog, 3));
                                                    // The window can be null, so the background is set
                                                    // only when one exists.
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        // A transparent ColorDrawable leaves only the layout's
                                                        // own background visible around the content.
                                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    }
                                                    dialog.show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the resource of that lookup,
        // and getResourceName turns it into a readable name for the message.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    /**
     * Shows a help page in a WebView inside a non-cancelable dialog, using the same required-view
     * checks and exception as the other builders.
     */
    public static void showDownloadHelpDialog(BaseActivity activity) {
        Dialog dialog = new Dialog(activity, R.style.AlertDialog_AppCompat);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_download_help, null, false);
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loading != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    RelativeLayout root = (RelativeLayout) rootView;
                    DownloadHelpViews binding = new DownloadHelpViews(root, close, loading, webView, 17);
                    dialog.setContentView(root);
                    dialog.setCancelable(false);
                    binding.close.setOnClickListener(new CloseDialogListener(dialog, 0));
                    ((WebView) binding.webView).setWebChromeClient(new LoadProgressChromeClient(2, binding));
                    ((WebView) binding.webView).loadUrl(RetrofitProvider.url("Video_Downloader/UI_Cards_API/webview_index.php?lang=").concat(LanguageUtil.getLanguage(activity)));
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    dialog.show();
                    return;
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    /**
     * Home's info button shows the same help page as ExpHome's.
     */
    public static void showInfoDialog(BaseActivity activity) {
        showDownloadHelpDialog(activity);
    }

    /**
     * Shows where downloads are saved; title, message, cancelable flag and the OK button are all
     * set through the builder and its params before create(), and the built dialog is then shown.
     */
    public static void showDownloadLocationDialog(BaseActivity activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        DialogParams params = builder.params;
        params.cancelable = false;
        String title = activity.getResources().getString(R.string.downloadLocation);
        builder.setTitle(title);
        // This path text is not taken from string resources, so it is not translated.
        String message = "internal storage/Download/" + activity.getPackageName();
        params.message = message;
        String okText = activity.getResources().getString(android.R.string.ok);
        DismissDialogListener okListener = new DismissDialogListener();
        params.positiveButtonText = okText;
        params.positiveButtonListener = okListener;
        AppDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        // The message view is read from the dialog's controller only after show().
        dialog.show();
        TextView textView = dialog.controller.messageView;
        TypedValue tv = new TypedValue();
        int color = tv.data;
        // The message text takes the color found for textColorPrimary; getColor falls back to 0 if
        // the attribute resolves to nothing, and the array is recycled right after the read
        // because a TypedArray must not be used once returned.
        int[] colorAttr = new int[]{android.R.attr.textColorPrimary};
        TypedArray array = activity.obtainStyledAttributes(color, colorAttr);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        int textColor = array.getColor(0, 0);
        array.recycle();
        textView.setTextColor(textColor);
    }

    /**
     * Switches a progress dialog's views to the finished state for file: the close button gets the
     * cancel icon, the ad manager is called with the activity, the thumbnail and video player both
     * point at the file's absolute path, and each action button gets a listener bound to the same
     * file.
     */
    public static void bindProgressCompleteView(Activity activity, File file, DownloadProgressDialogBinding binding) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(binding, "ProgressComplete");
        AdManager.handle(activity);
        binding.closeButton.setImageResource(R.drawable.ic_cancel_icon);
        // The progress part is hidden and the completed part is shown.
        binding.progressLayout.setVisibility(View.GONE);
        binding.completeLayout.setVisibility(View.VISIBLE);
        Context appContext = activity.getApplicationContext();
        // Glide is given the application context, so the thumbnail request is tied to the
        // application's lifetime rather than the activity's.
        Glide.with(appContext).load(file.getAbsolutePath()).into(binding.thumbnail);
        String filePath = file.getAbsolutePath();
        VideoView videoView = binding.videoView;
        videoView.setVideoPath(filePath);
        // The play button and the video view share one listener class, told apart by the 0 and 1
        // arguments; the file actions likewise use FileActionListener with 0 to 4 for open,
        // extract, trim, merge and share.
        binding.playButton.setOnClickListener(new VideoPlaybackListener(binding, 0));
        videoView.setOnClickListener(new VideoPlaybackListener(binding, 1));
        binding.openButton.setOnClickListener(new FileActionListener(activity, file, 0));
        binding.extractButton.setOnClickListener(new FileActionListener(activity, file, 1));
        binding.trimButton.setOnClickListener(new FileActionListener(activity, file, 2));
        binding.mergeButton.setOnClickListener(new FileActionListener(activity, file, 3));
        // Only the secure icon uses DialogButtonListener, which also receives the holder.
        binding.secureIcon.setOnClickListener(new DialogButtonListener(activity, file, binding, 1));
        binding.shareButton.setOnClickListener(new FileActionListener(activity, file, 4));
    }

    /**
     * Shows a non-cancelable bottom sheet for link qualities and returns the holder of its views,
     * with the sheet already showing; a missing view throws the same NullPointerException as the
     * other builders.
     */
    public static ItemListBinding showLinkQualitiesDialog(Activity activity, Call call) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_link_process_qualities, null, false);
        int id = R.id.adDialogDownloadProcessQualities;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adFrame != null) {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                id = R.id.layoutProcess;
                LinearLayout layoutProcess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutProcess != null) {
                    id = R.id.layoutQualities;
                    LinearLayout layoutQualities = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutQualities != null) {
                        id = R.id.loading;
                        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (loading != null) {
                            id = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recycler != null) {
                                CardView root = (CardView) rootView;
                                ItemListBinding binding = new ItemListBinding(root, adFrame, close, layoutProcess, layoutQualities, recycler);
                                bottomSheet.setContentView(root);
                                // The native ad loads into adFrame after the content view is set.
                                AdsKt.loadNative(activity, adFrame, NativeType.NativeSmall);
                                bottomSheet.setCancelable(false);
                                // The close button's listener is given the Call passed in along
                                // with the sheet.
                                close.setOnClickListener(new SharedClickListener(call, 3, bottomSheet));
                                bottomSheet.show();
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    /**
     * Shows the offline dialog: close acts on the activity through ActivityClickAction, while
     * refresh gets both the activity and the dialog through DialogActionListener. Lookup failures
     * throw as in the other builders.
     */
    public static void showNoInternetDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Dialog dialog = new Dialog(activity, R.style.AlertDialog_AppCompat);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_no_internet, null, false);
        int id = R.id.close;
        ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeBtn != null) {
            id = R.id.pinText;
            TextView pinText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pinText != null) {
                id = R.id.refresh;
                TextView refresh = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (refresh != null) {
                    RelativeLayout root = (RelativeLayout) rootView;
                    NoInternetViews binding = new NoInternetViews(root, closeBtn, pinText, refresh, 17);
                    dialog.setContentView(root);
                    dialog.setCancelable(false);
                    binding.close.setOnClickListener(new ActivityClickAction(activity, 1));
                    binding.refresh.setOnClickListener(new DialogActionListener(activity, dialog, 1));
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    dialog.show();
                    return;
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    /**
     * Tries the themed loader while useSupportDrawable is set, then falls back to ResourcesCompat.
     * NotFoundException from the themed path is swallowed and also leads to the fallback.
     */
    public static Drawable loadDrawable(Context context, Context packageContext, int resId, Resources.Theme theme) {
        // With the flag false the try does nothing and control falls through to ResourcesCompat.
        // For example, the first call that hits NoClassDefFoundError clears the flag and still
        // returns a drawable from the fallback, and every later call skips the themed loader.
        try {
            if (useSupportDrawable) {
                return loadDrawableWithTheme(packageContext, resId, theme);
            }
        } catch (NoClassDefFoundError error) {
            // The themed loader is missing at runtime; stop trying it.
            useSupportDrawable = false;
        } catch (IllegalStateException error) {
            // For the app's own package the error is rethrown. Only a context from another package
            // gets a retry through ContextCompat, and that retry does not use theme.
            if (context.getPackageName().equals(packageContext.getPackageName())) {
                throw error;
            }
            return ContextCompat.getDrawable(packageContext, resId);
        } catch (Resources.NotFoundException ignored) {
        }

        // A null theme is replaced by packageContext's theme, so the fallback always resolves
        // theme attributes against some theme.
        if (theme == null) {
            theme = packageContext.getTheme();
        }
        Resources res = packageContext.getResources();
        return ResourcesCompat.getDrawable(res, resId, theme);
    }

    /**
     * With a theme, the context is wrapped so resource lookups use that theme and the
     * configuration of the theme's resources; with null, context is used as given.
     */
    public static Drawable loadDrawableWithTheme(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Below API level 30 returns 0 without touching ExtensionInfo; from 30 up it reports the
     * current version.
     */
    public static int getExtensionVersion() {
        return Build.VERSION.SDK_INT >= 30 ? ExtensionInfo.current.version() : 0;
    }

}
