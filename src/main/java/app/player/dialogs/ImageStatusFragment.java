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

import util.NetworkUtils;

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

import kotlinx.coroutines.Dispatchers;


import app.download3.TaskRunner;

import threads.TaskThread;

import paths.PathUtils;

import app.ui2.DownloadsAdapter;

import viewmodels.StatusViewModel;

import ui.binding.LoadingLayoutBinding;

/**
 * Shows status images. Above API 29 it reads them through a persisted document-tree grant; on API
 * 29 and below it reads the folder directly.
 */
public final class ImageStatusFragment extends a0_2 {
    public static final int $stable = 0;
    public LoadingLayoutBinding binding;
    public final ResultLauncher permissionLauncher;
    public StatusViewModel viewModel;

    /**
     * permissionLauncher is registered in the constructor because registration is refused once the
     * fragment has moved past its early state.
     */
    public ImageStatusFragment() {
        ActivityResultContracts.StartActivityForResult startForResultContract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback resultCallback = new ResultCallback(13, this);
        RegistryProvider registryProvider = new RegistryProvider(9, this);
        // When L exceeds 1 this throws; the message explains that registration must happen before
        // creation.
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
        // The launcher shares reference with the listener, which fills it in when registration
        // actually runs.
        this.permissionLauncher = new ResultLauncher(this, reference, startForResultContract);
    }

    /**
     * Returns the "_data" column of the first row, or null when the query gives no cursor or no
     * rows. The cursor is closed on every path, including exceptions. A null uri fails the check
     * below.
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
     * The dialog cannot be cancelled, so it closes only through the allow or deny button.
     */
    public final void requestStoragePermission() {
        new AlertDialog.Builder(g(), com.valrovo.video.downloader.R.style.Base_Theme_AppCompat_Light_Dialog_Alert).setTitle(k().getString(com.valrovo.video.downloader.R.string.StoragePermission)).setCancelable(false).setMessage(k().getString(com.valrovo.video.downloader.R.string.StoragePermissionMSG)).setPositiveButton(k().getString(com.valrovo.video.downloader.R.string.allow), new PlayerDialogClickListener(0, this)).setNegativeButton(k().getString(com.valrovo.video.downloader.R.string.deny), new PlayerDialogClickListener(1, this)).show();
    }

    /**
     * uri must be a tree uri; it is turned into the document uri of the tree root before listing.
     */
    public final void scanSafTree(Uri uri) {
        Context context = M();
        Uri treeUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        DocumentFile[] rootFiles = new DocumentFile(null, context, treeUri).listFiles();
        ArrayList<Thread> copies = new ArrayList<>();
        // Walks com.whatsapp/<any>/Media/.Statuses inside the granted tree
        for (DocumentFile appDir : rootFiles) {
            if (StringsKt.equals(appDir.getName(), "com.whatsapp", false)) {
                Log.e("122", "file found: " + appDir.getName());
                for (DocumentFile whatsAppDir : appDir.listFiles()) {
                    StringsKt.equals(whatsAppDir.getName(), "whatsapp", false);
                    for (DocumentFile mediaDir : whatsAppDir.listFiles()) {
                        if (StringsKt.equals(mediaDir.getName(), "Media", false)) {
                            for (DocumentFile statusesDir : mediaDir.listFiles()) {
                                if (StringsKt.equals(statusesDir.getName(), ".Statuses", false)) {
                                    for (DocumentFile statusFile : statusesDir.listFiles()) {
                                        Context context2 = M();
                                        Uri uri3 = statusFile.getUri();
                                        String str;
                                        // Resolves the document uri to a file system path
                                        resolvePath:
                                        {
                                            // Document uris are resolved by provider authority;
                                            // any other uri is resolved by scheme.
                                            if (DocumentsContract.isDocumentUri(context2, uri3)) {
                                                Intrinsics.checkNotNull(uri3);
                                                // External storage ids look like
                                                // "primary:Android/x.jpg", which maps to
                                                // "/storage/emulated/0/Android/x.jpg". Other volumes
                                                // give null.
                                                if (Intrinsics.areEqual("com.android.externalstorage.documents", uri3.getAuthority())) {
                                                    String documentId = DocumentsContract.getDocumentId(uri3);
                                                    Intrinsics.checkNotNull(documentId);
                                                    String[] strArr = (String[]) ((Collection) StringsKt.split(documentId, new String[]{":"}, false, 0)).toArray(new String[0]);
                                                    if (StringsKt.equals("primary", strArr[0], true)) {
                                                        str = "/storage/emulated/0/" + strArr[1];
                                                    } else {
                                                        str = null;
                                                    }
                                                } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri3.getAuthority())) {
                                                    try {
                                                        String documentId2 = DocumentsContract.getDocumentId(uri3);
                                                        // The downloads id must parse as a long; a
                                                        // NumberFormatException is caught and yields null.
                                                        Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId2).longValue());
                                                        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                                                        str = getDataColumn(context2, withAppendedId, null, null);
                                                    } catch (NumberFormatException e5) {
                                                        e5.printStackTrace();
                                                        str = null;
                                                    }
                                                } else if (Intrinsics.areEqual("com.android.providers.media.documents", uri3.getAuthority())) {
                                                    String documentId3 = DocumentsContract.getDocumentId(uri3);
                                                    Intrinsics.checkNotNull(documentId3);
                                                    String[] strArr2 = (String[]) ((Collection) StringsKt.split(documentId3, new String[]{":"}, false, 0)).toArray(new String[0]);
                                                    // Media ids look like "image:42", which queries the
                                                    // images table with _id=42.
                                                    Uri uri4 = Intrinsics.areEqual("image", strArr2[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : null;
                                                    str = getDataColumn(context2, uri4, "_id=?", new String[]{strArr2[1]});
                                                } else {
                                                    str = null;
                                                }
                                            } else {
                                                Intrinsics.checkNotNull(uri3);
                                                if (StringsKt.equals("content", uri3.getScheme(), true)) {
                                                    // For this authority, the last path segment is used
                                                    // as the path itself.
                                                    if (Intrinsics.areEqual("com.google.android.apps.photos.content", uri3.getAuthority())) {
                                                        try {
                                                            str = uri3.getLastPathSegment();
                                                            // Leaves the block so the generic _data query below
                                                            // is skipped.
                                                            break resolvePath;
                                                        } catch (Exception e3) {
                                                            e3.printStackTrace();
                                                        }
                                                    }
                                                    try {
                                                        str = getDataColumn(context2, uri3, null, null);
                                                    } catch (Exception e4) {
                                                        e4.printStackTrace();
                                                        str = null;
                                                    }
                                                } else if (StringsKt.equals("file", uri3.getScheme(), true)) {
                                                    try {
                                                        str = uri3.getPath();
                                                    } catch (NumberFormatException unused) {
                                                        str = null;
                                                    }
                                                } else {
                                                    str = null;
                                                }
                                            }
                                        }
                                        Intrinsics.checkNotNull(str);
                                        File file = new File(str);
                                        Uri uri5 = statusFile.getUri();
                                        Intrinsics.checkNotNullExpressionValue(uri5, "getUri(...)");
                                        String name5 = file.getName();
                                        Intrinsics.checkNotNullExpressionValue(name5, "getName(...)");
                                        // TaskRunner receives the document uri plus only the name
                                        // of the resolved file. The copies run side by side.
                                        Thread copy = new TaskThread(new TaskRunner(this, uri5, name5, 1));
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
                copy.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Launched on the main dispatcher because the coroutine touches views.
        Bridge.launch(NetworkUtils.scopeOf(Dispatchers.getMain()), null, new LoadStatusesCoroutine(this, null), 3);
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = h().inflate(com.valrovo.video.downloader.R.layout.fragment_image_status_whatsapp, null, false);
        int i4 = com.valrovo.video.downloader.R.id.noDataFound;
        TextView textView = (TextView) com.bumptech.glide.c_2.g(inflate, com.valrovo.video.downloader.R.id.noDataFound);
        if (textView != null) {
            i4 = com.valrovo.video.downloader.R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.g(inflate, com.valrovo.video.downloader.R.id.recyclerview);
            if (recyclerView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                this.binding = new LoadingLayoutBinding(relativeLayout, textView, recyclerView, 1);
                this.viewModel = (StatusViewModel) new ViewModelProvider(L()).get(StatusViewModel.class);
                setup:
                {
                    // API 30 and up: the tree uri stored under "11permission" is scanned only if a
                    // persisted grant with exactly that uri string has both read and write.
                    // Otherwise the permission dialog is shown.
                    if (Build.VERSION.SDK_INT > 29) {
                        String string = M().getSharedPreferences("11permission", 0).getString("11permission", "");
                        // getString may return null, so null is folded into the same case as the
                        // default.
                        if (string == null) {
                            string = "";
                        }
                        if (!Intrinsics.areEqual("", string)) {
                            List<UriPermission> persistedUriPermissions = M().getContentResolver().getPersistedUriPermissions();
                            Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "getPersistedUriPermissions(...)");
                            int size = persistedUriPermissions.size();
                            for (int i5 = 0; i5 < size; i5++) {
                                if (Intrinsics.areEqual(persistedUriPermissions.get(i5).getUri().toString(), string) && persistedUriPermissions.get(i5).isWritePermission() && persistedUriPermissions.get(i5).isReadPermission()) {
                                    Uri parse = Uri.parse(string);
                                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                                    scanSafTree(parse);
                                    // Skipping out of setup is the only way around
                                    // requestStoragePermission.
                                    break setup;
                                }
                            }
                        }
                        requestStoragePermission();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                        String str = File.separator;
                        // API 29 and below read the fixed .Statuses path under external storage
                        // directly.
                        String join = PathUtils.join(sb, str, "Android/media/com.whatsapp/whatsapp/Media/.Statuses");
                        File file = new File(join);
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
                        ArrayList arrayList = new ArrayList();
                        File[] listFiles = file.listFiles();
                        // A null listing means the folder is missing or unreadable; sorting runs
                        // only with two or more files.
                        if (listFiles != null && listFiles.length > 1) {
                            ArraysKt.sortWith(listFiles, new FileComparator(14));
                        }
                        if (listFiles != null) {
                            Iterator it = ArrayIteratorKt.iterator(listFiles);
                            while (it.hasNext()) {
                                File file1 = (File) it.next();
                                String name = file1.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                if (StringsKt.endsWith(name, ".jpg", false)) {
                                    arrayList.add(file1);
                                }
                            }
                        }
                        // Defaults to VISIBLE (0) for an empty list and switches to GONE (8) once
                        // any .jpg or .mp4 is found.
                        int visibility = 0;
                        View emptyText;
                        if (arrayList.size() > 0) {
                            LoadingLayoutBinding loadingLayoutBinding4 = this.binding;
                            if (loadingLayoutBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            emptyText = loadingLayoutBinding4.emptyText;
                            visibility = 8;
                        } else {
                            LoadingLayoutBinding loadingLayoutBinding4 = this.binding;
                            if (loadingLayoutBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            emptyText = loadingLayoutBinding4.emptyText;
                        }
                        emptyText.setVisibility(visibility);
                        loadingLayoutBinding2.listView.setAdapter(new DownloadsAdapter(1, context, arrayList));
                    }
                }
                // Both branches return the bound root layout.
                LoadingLayoutBinding loadingLayoutBinding3 = this.binding;
                if (loadingLayoutBinding3 != null) {
                    return loadingLayoutBinding3.rootLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // i4 names the id that failed to bind.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }
}
