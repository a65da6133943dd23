/*
 * Fills a three-column grid with status images, picking the source by platform version. Above
 * Android 10 it needs a persisted document-tree grant. With one, scanSafTree walks the tree,
 * starts a TaskRunner thread for each file in the .Statuses folder, waits for them all, then
 * launches LoadStatusesCoroutine. Without one, it shows the dialog from requestStoragePermission.
 * On Android 10 and lower it lists the folder directly through java.io.File. permissionLauncher is
 * registered in the constructor; binding and viewModel are set in x, and LoadStatusesCoroutine
 * reads both.
 */
package app.player.dialogs;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ResultCallback;

import providers.RegistryProvider;

import androidx.activity.result.contract.ActivityResultContracts;

import result.ResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import app.network.NetworkUtils;

import documents.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import compare.FileComparator;

import kotlin.jvm.internal.ArrayIteratorKt;


import java.util.Iterator;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


import app.download3.TaskRunner;

import threads.TaskThread;

import paths.PathUtils;

import app.ui2.DownloadsAdapter;

import viewmodels.StatusViewModel;

import ui.binding.LoadingLayoutBinding;

public final class ImageStatusFragment extends a0_2 {
    public static final int $stable = 0;
    public LoadingLayoutBinding binding;
    public final ResultLauncher permissionLauncher;
    /**
     * Read by LoadStatusesCoroutine, which throws if x has not assigned it yet.
     */
    public StatusViewModel viewModel;

    /**
     * The guard throws once L is above 1. For L of 0 or 1, u_2's a() runs at once; for a negative
     * L the listener is queued in F0. Either way, permissionLauncher is built on the same
     * AtomicReference that was handed to the listener.
     */
    public ImageStatusFragment() {
        ActivityResultContracts.StartActivityForResult startForResultContract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback resultCallback = new ResultCallback(13, this);
        RegistryProvider registryProvider = new RegistryProvider(9, this);
        if (L > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        // Registers the launcher right away once the fragment is attached, otherwise on attach
        u_2 preAttachedListener = new u_2(this, registryProvider, reference, startForResultContract, resultCallback);
        if (L >= 0) {
            preAttachedListener.a();
        } else {
            F0.add(preAttachedListener);
        }
        this.permissionLauncher = new ResultLauncher(this, reference, startForResultContract);
    }

    /**
     * Queries only the _data column of uri, narrowed by selection and selectionArgs, and returns
     * the first row's value. It returns null when there is no cursor or no row. It throws from
     * checkNotNull on a null uri, and from getColumnIndexOrThrow when _data is absent. The finally
     * block closes any cursor that was opened, on each of those paths.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNull(uri);
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * setCancelable(false) means back or an outside tap will not dismiss the dialog. It closes
     * only through the allow or deny button, which get PlayerDialogClickListener with 0 and 1
     * respectively.
     */
    public final void requestStoragePermission() {
        new AlertDialog.Builder(g(), com.valrovo.video.downloader.R.style.Base_Theme_AppCompat_Light_Dialog_Alert).setTitle(k().getString(com.valrovo.video.downloader.R.string.StoragePermission)).setCancelable(false).setMessage(k().getString(com.valrovo.video.downloader.R.string.StoragePermissionMSG)).setPositiveButton(k().getString(com.valrovo.video.downloader.R.string.allow), new PlayerDialogClickListener(0, this)).setNegativeButton(k().getString(com.valrovo.video.downloader.R.string.deny), new PlayerDialogClickListener(1, this)).show();
    }

    /**
     * uri must be a tree uri, or getTreeDocumentId throws. Turning it into the root document uri
     * lets DocumentFile list the tree's top level.
     */
    public final void scanSafTree(Uri uri) {
        Context context = M();
        Uri treeUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        DocumentFile[] rootFiles = new DocumentFile(null, context, treeUri).listFiles();
        ArrayList<Thread> copies = new ArrayList<>();
        // Walks com.whatsapp/<any>/Media/.Statuses inside the granted tree
        for (DocumentFile appDir : rootFiles) {
            // Names are compared exactly and case sensitively at each level. Each top-level match
            // is logged with Log.e under tag 122.
            if (StringsKt.equals(appDir.getName(), "com.whatsapp", false)) {
                Log.e("122", "file found: " + appDir.getName());
                for (DocumentFile whatsAppDir : appDir.listFiles()) {
                    StringsKt.equals(whatsAppDir.getName(), "whatsapp", false);
                    for (DocumentFile mediaDir : whatsAppDir.listFiles()) {
                        if (StringsKt.equals(mediaDir.getName(), "Media", false)) {
                            for (DocumentFile statusesDir : mediaDir.listFiles()) {
                                if (StringsKt.equals(statusesDir.getName(), ".Statuses", false)) {
                                    // Every entry of the folder is handed on, whatever its type;
                                    // the .jpg filter applies only when the coroutine lists
                                    // results.
                                    for (DocumentFile statusFile : statusesDir.listFiles()) {
                                        Context context2 = M();
                                        Uri statusUri = statusFile.getUri();
                                        String path;
                                        // Resolves the document uri to a file system path
                                        resolvePath:
                                        {
                                            if (DocumentsContract.isDocumentUri(context2, statusUri)) {
                                                Intrinsics.checkNotNull(statusUri);
                                                // External storage ids have the form volume:relative
                                                // path. Example: primary:Android/media/x.jpg splits
                                                // into primary and Android/media/x.jpg, giving
                                                // /storage/emulated/0/Android/media/x.jpg. Any other
                                                // volume name gives null.
                                                if (Intrinsics.areEqual("com.android.externalstorage.documents", statusUri.getAuthority())) {
                                                    String documentId = DocumentsContract.getDocumentId(statusUri);
                                                    Intrinsics.checkNotNull(documentId);
                                                    String[] idParts = (String[]) ((Collection) StringsKt.split(documentId, new String[]{":"}, false, 0)).toArray(new String[0]);
                                                    if (StringsKt.equals("primary", idParts[0], true)) {
                                                        path = "/storage/emulated/0/" + idParts[1];
                                                    } else {
                                                        path = null;
                                                    }
                                                } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", statusUri.getAuthority())) {
                                                    try {
                                                        String downloadId = DocumentsContract.getDocumentId(statusUri);
                                                        Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(downloadId).longValue());
                                                        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                                                        path = getDataColumn(context2, withAppendedId, null, null);
                                                    } catch (NumberFormatException e) {
                                                        e.printStackTrace();
                                                        path = null;
                                                    }
                                                } else if (Intrinsics.areEqual("com.android.providers.media.documents", statusUri.getAuthority())) {
                                                    String mediaId = DocumentsContract.getDocumentId(statusUri);
                                                    Intrinsics.checkNotNull(mediaId);
                                                    String[] mediaIdParts = (String[]) ((Collection) StringsKt.split(mediaId, new String[]{":"}, false, 0)).toArray(new String[0]);
                                                    Uri contentUri = Intrinsics.areEqual("image", mediaIdParts[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : null;
                                                    path = getDataColumn(context2, contentUri, "_id=?", new String[]{mediaIdParts[1]});
                                                } else {
                                                    path = null;
                                                }
                                            } else {
                                                Intrinsics.checkNotNull(statusUri);
                                                // Content uris from this one photos authority use
                                                // their last path segment as the path and skip the
                                                // query. If reading that segment throws, control
                                                // falls through to the _data query used for other
                                                // content uris.
                                                if (StringsKt.equals("content", statusUri.getScheme(), true)) {
                                                    if (Intrinsics.areEqual("com.google.android.apps.photos.content", statusUri.getAuthority())) {
                                                        try {
                                                            path = statusUri.getLastPathSegment();
                                                            break resolvePath;
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    try {
                                                        path = getDataColumn(context2, statusUri, null, null);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        path = null;
                                                    }
                                                } else if (StringsKt.equals("file", statusUri.getScheme(), true)) {
                                                    try {
                                                        path = statusUri.getPath();
                                                    } catch (NumberFormatException unused) {
                                                        path = null;
                                                    }
                                                } else {
                                                    path = null;
                                                }
                                            }
                                        }
                                        // A branch that resolved nothing leaves null here.
                                        // checkNotNull then throws, which ends the scan before any
                                        // later file gets a thread.
                                        Intrinsics.checkNotNull(path);
                                        File file = new File(path);
                                        Uri sourceUri = statusFile.getUri();
                                        Intrinsics.checkNotNullExpressionValue(sourceUri, "getUri(...)");
                                        String fileName = file.getName();
                                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                                        // TaskRunner receives the document uri plus only the name
                                        // of the resolved file. The copies run side by side.
                                        Thread copy = new TaskThread(new TaskRunner(this, sourceUri, fileName, 1));
                                        copy.start();
                                        copies.add(copy);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The list is read only once every copy has finished.
        for (Thread copy : copies) {
            try {
                // join blocks the thread that called scanSafTree until each copy ends. Restoring
                // the interrupt flag makes every later join throw at once, so after one interrupt
                // the remaining copies are no longer waited for.
                copy.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Launched on the main dispatcher because the coroutine touches views.
        Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new LoadStatusesCoroutine(this, null), 3);
    }

    /**
     * Inflates without a parent and requires the root to be a RelativeLayout. After binding, it
     * decides where the status list comes from.
     */
    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = h().inflate(com.valrovo.video.downloader.R.layout.fragment_image_status_whatsapp, null, false);
        int missingId = com.valrovo.video.downloader.R.id.noDataFound;
        TextView textView = (TextView) com.bumptech.glide.ViewBindings.findChildViewById(inflate, com.valrovo.video.downloader.R.id.noDataFound);
        if (textView != null) {
            missingId = com.valrovo.video.downloader.R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ViewBindings.findChildViewById(inflate, com.valrovo.video.downloader.R.id.recyclerview);
            if (recyclerView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                this.binding = new LoadingLayoutBinding(relativeLayout, textView, recyclerView, 1);
                // VideoStatusFragment asks ViewModelProvider(L()) for StatusViewModel too. When
                // L() gives the same owner, both use one instance, whose loading value
                // LoadStatusesCoroutine sets to true.
                this.viewModel = (StatusViewModel) new ViewModelProvider(L()).get(StatusViewModel.class);
                setup:
                {
                    // Above Q (Android 10), reading goes through a stored tree grant; at Q and
                    // below it uses File.listFiles on a fixed folder.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // The saved tree is a uri string stored under key 11permission in
                        // preferences of the same name. A missing value reads as empty and leads
                        // straight to the dialog.
                        String savedTree = M().getSharedPreferences("11permission", Context.MODE_PRIVATE).getString("11permission", "");
                        if (savedTree == null) {
                            savedTree = "";
                        }
                        if (!Intrinsics.areEqual("", savedTree)) {
                            List<UriPermission> persistedUriPermissions = M().getContentResolver().getPersistedUriPermissions();
                            Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "getPersistedUriPermissions(...)");
                            int size = persistedUriPermissions.size();
                            for (int index = 0; index < size; index++) {
                                // A grant counts only when its uri string equals the saved one
                                // exactly and it carries both read and write. The first such grant
                                // starts the scan and skips the dialog; if none matches, the loop
                                // ends and requestStoragePermission runs.
                                if (Intrinsics.areEqual(persistedUriPermissions.get(index).getUri().toString(), savedTree) && persistedUriPermissions.get(index).isWritePermission() && persistedUriPermissions.get(index).isReadPermission()) {
                                    Uri treeUri = Uri.parse(savedTree);
                                    Intrinsics.checkNotNullExpressionValue(treeUri, "parse(...)");
                                    scanSafTree(treeUri);
                                    break setup;
                                }
                            }
                        }
                        // Reached with no saved tree, or with a saved tree that has no matching
                        // grant. No layout manager or adapter is set on this path.
                        requestStoragePermission();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                        String separator = File.separator;
                        String statusesPath = PathUtils.join(sb, separator, "Android/media/com.whatsapp/whatsapp/Media/.Statuses");
                        File file = new File(statusesPath);
                        LoadingLayoutBinding loadingLayoutBinding = this.binding;
                        if (loadingLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        g();
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(g(), 3);
                        loadingLayoutBinding.listView.setLayoutManager(gridLayoutManager);
                        LoadingLayoutBinding loadingLayoutBinding2 = this.binding;
                        if (loadingLayoutBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Context context = M();
                        ArrayList images = new ArrayList();
                        // listFiles gives null for a missing or unreadable folder, which leaves
                        // images empty and shows the empty text. At least two entries are needed
                        // before sorting with FileComparator(14).
                        File[] listFiles = file.listFiles();
                        if (listFiles != null && listFiles.length > 1) {
                            ArraysKt.sortWith(listFiles, new FileComparator(14));
                        }
                        if (listFiles != null) {
                            Iterator it = ArrayIteratorKt.iterator(listFiles);
                            while (it.hasNext()) {
                                File entry = (File) it.next();
                                String name = entry.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                // The .jpg test is case sensitive, so .mp4 files and upper-case
                                // suffixes are left out.
                                if (StringsKt.endsWith(name, ".jpg", false)) {
                                    images.add(entry);
                                }
                            }
                        }
                        // visibility starts as VISIBLE and turns GONE only when an image was
                        // found: zero images show the empty text, three hide it.
                        int visibility = View.VISIBLE;
                        View emptyText;
                        if (images.size() > 0) {
                            LoadingLayoutBinding loadingLayoutBinding4 = this.binding;
                            if (loadingLayoutBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            emptyText = loadingLayoutBinding4.emptyText;
                            visibility = View.GONE;
                        } else {
                            LoadingLayoutBinding loadingLayoutBinding4 = this.binding;
                            if (loadingLayoutBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            emptyText = loadingLayoutBinding4.emptyText;
                        }
                        emptyText.setVisibility(visibility);
                        loadingLayoutBinding2.listView.setAdapter(new DownloadsAdapter(1, context, images));
                    }
                }
                // Every branch, including the one that only shows the permission dialog, returns
                // the bound root view.
                LoadingLayoutBinding loadingLayoutBinding3 = this.binding;
                if (loadingLayoutBinding3 != null) {
                    return loadingLayoutBinding3.rootLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // missingId names the id that failed to bind.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
