/*
 * Runs the private-vault screen: onCreate inflates the layout, checks every required view, wires
 * the toolbar and a three-column media grid, logs open events and starts loading the vault files
 * through a view model whose live list is observed. A PIN dialog is built and shown in onResume
 * whenever shouldShowPin is set, and onStop sets the flag again and dismisses that dialog, so the
 * dialog reappears after the screen has been fully hidden. onActivityResult, onFileAdded and
 * addToVault each end by asking the view model to reload the list when a change calls for it.
 * Request code 500 suppresses the next PIN prompt, while request code 1000 with RESULT_OK triggers
 * a reload.
 */
package com.valrovo.video.downloader.vault;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.ViewBindings;
import com.bumptech.glide.EventLogger;
import com.chaos.view.PinView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valrovo.video.downloader.R;

import app.media.ActivityVaultBinding;

import app.ads3.AdsKt;

import app.network.NetworkUtils;

import androidx.appcompat.app.ActionBar;
import app.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.listener.ItemClickListener;

import ui.pin.PinDialogBinding;

import ui.adapters.MediaAdapter;

import app.vault.click.VaultFileListener;

import prefs.LanguageUtil;

import app.vault.VaultViewModel;

import app.download3.FileAddedListener;
import app.download3.VideoUtilsKt;

import app.dialog.DialogActionListener;
import app.dialog.DialogButtonListener;

import app.vault.VaultClickListener;

import app.download.VaultObserver;

/**
 * Acts as the adapter's VaultFileListener and as the FileAddedListener passed to loadPrivateVideo,
 * so file events from both come back to this activity.
 */
public final class Vault extends BaseActivity implements VaultFileListener, ItemClickListener, FileAddedListener {
    /**
     * Holds the dialog last shown by onResume so that onStop can dismiss it; it stays null until
     * the first prompt is shown.
     */
    public Dialog pinDialog;
    /**
     * addToVault dismisses this sheet when it is non-null; nothing in this class assigns it.
     */
    public BottomSheetDialog gallerySheet;
    /**
     * Assigned only once every required view has been found in onCreate; addToVault reads
     * binding.loading, so it relies on onCreate having finished.
     */
    public ActivityVaultBinding binding;
    public MediaAdapter adapter;
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and kept across
     * configuration changes; the null checks before loadFiles guard calls made before onCreate
     * assigns it.
     */
    public VaultViewModel viewModel;
    // Set again in onStop so the PIN dialog shows when the screen comes back
    public boolean shouldShowPin = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoUtilsKt.enableLowProfile(this);
        // Inflated with no parent and without attaching; the root is handed to setContentView only
        // after all lookups succeed.
        View vaultView = getLayoutInflater().inflate(R.layout.activity_vault, null, false);
        // missingId always holds the ID of the view checked last, so the exception below names the first
        // required view missing from the layout.
        int missingId = R.id.adVault;
        // Each lookup is nested inside the previous null check, so a null at any level skips the
        // whole setup and falls through to the throw at the end of the method.
        FrameLayout adVault = (FrameLayout) ViewBindings.findChildViewById(vaultView, R.id.adVault);
        if (adVault != null) {
            missingId = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(vaultView, R.id.close);
            if (close != null) {
                missingId = R.id.delete;
                TextView delete = (TextView) ViewBindings.findChildViewById(vaultView, R.id.delete);
                if (delete != null) {
                    missingId = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(vaultView, R.id.layout);
                    if (layout != null) {
                        missingId = R.id.loading;
                        RelativeLayout loading = (RelativeLayout) ViewBindings.findChildViewById(vaultView, R.id.loading);
                        if (loading != null) {
                            missingId = R.id.menu;
                            CardView menu = (CardView) ViewBindings.findChildViewById(vaultView, R.id.menu);
                            if (menu != null) {
                                missingId = R.id.noDataFound;
                                TextView noData = (TextView) ViewBindings.findChildViewById(vaultView, R.id.noDataFound);
                                if (noData != null) {
                                    missingId = R.id.openGallery;
                                    FloatingActionButton openGallery = (FloatingActionButton) ViewBindings.findChildViewById(vaultView,
                                            R.id.openGallery);
                                    if (openGallery != null) {
                                        missingId = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(vaultView, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            missingId = R.id.share;
                                            TextView share = (TextView) ViewBindings.findChildViewById(vaultView, R.id.share);
                                            if (share != null) {
                                                missingId = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(vaultView, R.id.toolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.unprotect;
                                                    TextView unprotect = (TextView) ViewBindings.findChildViewById(vaultView, R.id.unprotect);
                                                    if (unprotect != null) {
                                                        // The layout's root must be a RelativeLayout, or
                                                        // this cast throws ClassCastException.
                                                        RelativeLayout rootLayout = (RelativeLayout) vaultView;
                                                        ActivityVaultBinding vaultBinding = new ActivityVaultBinding(0);
                                                        vaultBinding.root = rootLayout;
                                                        vaultBinding.adVault = adVault;
                                                        vaultBinding.close = close;
                                                        vaultBinding.delete = delete;
                                                        vaultBinding.layout = layout;
                                                        vaultBinding.loading = loading;
                                                        vaultBinding.menu = menu;
                                                        vaultBinding.noDataFound = noData;
                                                        vaultBinding.openGallery = openGallery;
                                                        vaultBinding.recyclerView = recyclerView;
                                                        vaultBinding.share = share;
                                                        vaultBinding.toolbar = toolbar;
                                                        vaultBinding.unprotect = unprotect;
                                                        binding = vaultBinding;
                                                        setContentView(rootLayout);
                                                        // The toolbar becomes the action bar with its title
                                                        // hidden, so only the navigation icon and the
                                                        // toolbar's own views show.
                                                        setSupportActionBar(binding.toolbar);
                                                        ActionBar ab = getSupportActionBar();
                                                        if (ab != null) {
                                                            ab.setDisplayShowTitleEnabled(false);
                                                        }
                                                        binding.toolbar.setNavigationOnClickListener(
                                                                new VaultClickListener(this, 0));
                                                        Drawable back = getResources().getDrawable(
                                                                R.drawable.ic_back);
                                                        // The back icon is tinted black before it is set, so
                                                        // the toolbar shows the tinted drawable instead of
                                                        // the resource's own colour.
                                                        DrawableCompat.setTint(back, Color.BLACK);
                                                        binding.toolbar.setNavigationIcon(back);
                                                        // Two events are logged on every creation: a
                                                        // total-open count and one split on connectivity.
                                                        // For example, when offline the second key becomes
                                                        // "V4036_PrivateVideosWithoutInternetTotal".
                                                        String openedKey = "V4036_".concat("PrivateVideosOpenedTotal");
                                                        EventLogger.logEvent(openedKey);
                                                        String networkKey = "V4036_".concat(
                                                                NetworkUtils.isNetworkAvailable(this)
                                                                        ? "PrivateVideosWithInternetTotal"
                                                                        : "PrivateVideosWithoutInternetTotal");
                                                        EventLogger.logEvent(networkKey);
                                                        // Three columns per row, so nine files fill three
                                                        // rows.
                                                        binding.recyclerView.setLayoutManager(
                                                                new GridLayoutManager(this, 3));
                                                        // Starts with an empty list; the observer registered
                                                        // below supplies the actual files.
                                                        adapter = new MediaAdapter(this, new ArrayList<>(), (VaultFileListener) this);
                                                        binding.recyclerView.setAdapter(adapter);
                                                        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
                                                        // loadFiles runs before observe is registered;
                                                        // LiveData delivers its latest value to a new
                                                        // observer once the lifecycle is active, so a result
                                                        // set in the meantime is not lost.
                                                        viewModel.loadFiles();
                                                        VaultViewModel vaultViewModel = viewModel;
                                                        if (vaultViewModel != null) {
                                                            MutableLiveData files = vaultViewModel.files;
                                                            if (files != null) {
                                                                // The observer is tied to this activity's lifecycle,
                                                                // so updates stop being delivered after the activity
                                                                // is destroyed.
                                                                files.observe(this, new VaultObserver(4, this));
                                                            }
                                                        }
                                                        binding.openGallery.setOnClickListener(
                                                                new VaultClickListener(this, 1));
                                                        // The early return is the only way past the throw
                                                        // below; reaching the throw means some required view
                                                        // was absent.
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
        }
        // getResourceName gives the full package:type/entry form of the ID, which makes the
        // exception message name the exact view.
        String name = vaultView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Setting the flag here, together with the dismiss below, means the next onResume builds a
        // fresh dialog instead of stacking a second one over an old one.
        shouldShowPin = true;
        Dialog dialog = pinDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: onCreate followed by onResume shows the dialog and clears the flag; a later
        // onResume without an onStop in between shows nothing; after onStop the flag is true
        // again. Returning from request 500 runs onActivityResult before onResume, which clears
        // the flag so the prompt is skipped.
        if (shouldShowPin) {
            // A new Dialog is created on every prompt; earlier ones are never reused.
            Dialog dialog = new Dialog(this, R.style.AlertDialog_AppCompat);
            LayoutInflater from = LayoutInflater.from(this);
            View dialogView = from.inflate(R.layout.dialog_pin, null, false);
            // Same pattern as onCreate: missingId names the first missing view in the PIN layout.
            int missingId = R.id.animation;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(dialogView, R.id.animation);
            if (animation != null) {
                missingId = R.id.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.close);
                if (close != null) {
                    missingId = R.id.createPin;
                    TextView createPin = (TextView) ViewBindings.findChildViewById(dialogView, R.id.createPin);
                    if (createPin != null) {
                        missingId = R.id.pinText;
                        TextView pinText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.pinText);
                        if (pinText != null) {
                            missingId = R.id.pinView;
                            PinView pinView = (PinView) ViewBindings.findChildViewById(dialogView, R.id.pinView);
                            if (pinView != null) {
                                PinDialogBinding binding = new PinDialogBinding(
                                        (RelativeLayout) dialogView, animation, close,
                                        createPin, pinText, pinView, 13);
                                // Because it is not cancelable, back presses and outside touches
                                // do not close it; closing is left to the listeners set on close
                                // and createPin.
                                dialog.setCancelable(false);
                                binding.close.setOnClickListener(
                                        new DialogActionListener(this, dialog, 0));
                                // An empty string from getPin means no PIN has been saved yet.
                                String pin = LanguageUtil.getPin(this);
                                // With a PIN already saved the button shows R.string.done;
                                // otherwise the layout's create text is kept.
                                if (!"".equals(pin)) {
                                    binding.createPin.setText(getString(R.string.done));
                                }
                                binding.createPin.setOnClickListener(
                                        new DialogButtonListener(binding, this, dialog));
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A transparent window background lets only the layout's own
                                    // background show around the PIN content.
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }
                                dialog.setContentView(binding.getRoot());
                                dialog.show();
                                // The dialog is stored for onStop, and the flag is cleared so that
                                // a further onResume before the next onStop does not open a second
                                // prompt.
                                pinDialog = dialog;
                                shouldShowPin = false;
                                return;
                            }
                        }
                    }
                }
            }
            String name = dialogView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The flag is already false on this path; it stays false until onStop sets it again.
        shouldShowPin = false;
    }

    /**
     * Deletes the file at path; only a successful delete reloads the list here, and a failed
     * delete hands the path to deleteMediaFile without reloading.
     */
    @Override
    public void onFileAdded(String path) {
        File file = new File(path);
        if (file.delete()) {
            VaultViewModel vaultViewModel = viewModel;
            if (vaultViewModel != null) {
                vaultViewModel.loadFiles();
            }
        } else {
            VideoUtilsKt.deleteMediaFile(this, path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from request 500 keeps the PIN dialog from showing again
        if (requestCode == 500) {
            shouldShowPin = false;
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            VaultViewModel vaultViewModel = viewModel;
            if (vaultViewModel != null) {
                vaultViewModel.loadFiles();
            }
        }
    }

    /**
     * Runs loadPrivateVideo with this activity as the listener and the loading view as its last
     * argument, then reloads right after that call returns and closes the gallery sheet if one is
     * set.
     */
    @Override
    public void addToVault(String path) {
        // The interstitial is requested first, before the video is handed to loadPrivateVideo.
        AdsKt.loadInterstitial(this);
        RelativeLayout loading = binding.loading;
        VideoUtilsKt.loadPrivateVideo(this, path, this, loading);
        VaultViewModel vaultViewModel = viewModel;
        if (vaultViewModel != null) {
            vaultViewModel.loadFiles();
        }
        BottomSheetDialog sheet = gallerySheet;
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
