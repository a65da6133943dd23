/*
 * Shows the list of downloaded files with a row of source tabs and a native ad slot, and deletes
 * the file whose path reaches onItemChosen. onCreateView builds the view binding by looking up
 * every required child view. It then sets up the toolbar, the theme-dependent styling, the
 * RecyclerView over the shared DownloadLists.fileListB and one click listener per tab.
 * applyBackgrounds restyles the tabs, toolbar, window and ad slot for a given list, and depends on
 * binding having been set by onCreateView. The filter value and the file lists all live in static
 * fields of DownloadUtilsKt and DownloadLists rather than in the fragment, and these methods read
 * and write them.
 */
package app.filter;

import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;
import app.download.list.DownloadedVideosAdapter;
import app.download.list.OnItemChosenListener;
import browse.ActionClickListener;
import browse.DialogClickListener;
import ads.NativeAdLoader;
import databinding.DownloadsBinding;
import listeners.InstaClickListener;
import listeners.TwitterClickListener;
import handlers.TiktokClickListener;
import actions.LikeeClickListener;
import actions.VimeoClickListener;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements OnItemChosenListener so the DownloadedVideosAdapter created in onCreateView, which
 * receives this instance, can report a chosen file path back through onItemChosen.
 */
public final class DownloadsFragment extends Fragment implements OnItemChosenListener {
    /**
     * Null until onCreateView assigns it. Every read below checks it and, if it is still null,
     * throws Kotlin's UninitializedPropertyAccessException naming "binding", so neither
     * onCreateView's later steps nor applyBackgrounds can work before the view exists.
     */
    public DownloadsBinding binding;
    /**
     * Holds the adapter built in onCreateView over DownloadLists.fileListB. A new adapter replaces
     * it each time the view is created again.
     */
    public DownloadedVideosAdapter adapter;

    /**
     * Deletes the file, clears cached lists and asks scanDownloads to rebuild them. Which lists
     * are cleared, and which filter string is passed to the scan, depend on the static
     * DownloadUtilsKt.currentUrl. A null currentUrl would throw at the equals call.
     */
    @Override // app.download.list.OnItemChosenListener
    public void onItemChosen(String path) {
        // Starts as "all" and is changed only in the first branch, so the else branch scans with
        // "all".
        String scanFilter = "all";
        // File.delete returns false instead of throwing when the file is missing or cannot be
        // removed. The result is not read, so the lists are cleared and rescanned either way.
        new File(path).delete();
        // If nothing has changed currentUrl since onCreateView set it to "all", this branch is
        // taken: ten lists are cleared and the scan filter becomes "others".
        if (DownloadUtilsKt.currentUrl.equals("all")) {
            // fileListC through fileListL are cleared together, while fileListB, the list the
            // adapter was built over, is left as it is in this branch.
            DownloadLists.fileListC.clear();
            DownloadLists.fileListD.clear();
            DownloadLists.fileListE.clear();
            DownloadLists.fileListF.clear();
            DownloadLists.fileListG.clear();
            DownloadLists.fileListH.clear();
            DownloadLists.fileListI.clear();
            DownloadLists.fileListJ.clear();
            DownloadLists.fileListK.clear();
            DownloadLists.fileListL.clear();
            scanFilter = "others";
        } else {
            // Any currentUrl other than "all" clears only fileListB, the list passed to the
            // adapter, and leaves fileListC through fileListL untouched.
            DownloadLists.fileListB.clear();
        }
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so this callback has to arrive while the fragment is attached.
        DownloadUtilsKt.scanDownloads(requireContext(), scanFilter);
    }

    /**
     * Builds DownloadsBinding by hand. Each required child view is looked up in turn, and the
     * first one that is missing ends the chain, with i still set to that view's id for the
     * exception at the end. When every view is found, it configures the action bar, the theme
     * styling, the list, the ad slot and the tab listeners, and returns the root LinearLayout. The
     * layout is inflated with a null parent and attachToRoot false, so it is the returned root
     * that gets attached to the container.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.fragment_downloads, (ViewGroup) null, false);
        // i always holds the id of the view currently being looked up. Whichever lookup fails, the
        // fall-through to the final throw therefore reports exactly that id: a layout without a
        // toolbar, for example, leaves i equal to R.id.toolbar.
        int i = R.id.all;
        // findChildViewById searches the children of root and returns null, not an exception, when
        // the id is absent. That null is what the nested checks test.
        TextView allView = (TextView) ViewBindings.findChildViewById(root, i);
        // Each if guards one lookup. Only the innermost block, reached when every view is
        // non-null, returns; every other path drops out to the throw after the nesting.
        if (allView != null) {
            i = R.id.allbackground;
            RelativeLayout allBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
            if (allBackground != null) {
                i = R.id.dailymotion;
                ImageView dailymotionView = (ImageView) ViewBindings.findChildViewById(root, i);
                if (dailymotionView != null) {
                    i = R.id.dailymotionbackground;
                    RelativeLayout dailymotionBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                    if (dailymotionBackground != null) {
                        // The root is cast to LinearLayout with no lookup, so a layout with a
                        // different root type throws ClassCastException here rather than the
                        // missing-view exception. The same object is later passed as both the
                        // first and the sixth DownloadsBinding constructor argument.
                        LinearLayout rootLayout = (LinearLayout) root;
                        i = R.id.fb;
                        ImageView fbView = (ImageView) ViewBindings.findChildViewById(root, i);
                        if (fbView != null) {
                            i = R.id.fbbackground;
                            RelativeLayout fbBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                            if (fbBackground != null) {
                                i = R.id.flickr;
                                ImageView flickrView = (ImageView) ViewBindings.findChildViewById(root, i);
                                if (flickrView != null) {
                                    i = R.id.flickrbackground;
                                    RelativeLayout flickrBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                    if (flickrBackground != null) {
                                        i = R.id.frame_layout_native;
                                        // This FrameLayout is the native ad slot that is shown or
                                        // hidden below depending on how many files the list holds.
                                        FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(root, i);
                                        if (nativeAdContainer != null) {
                                            i = R.id.horizontalscroolview;
                                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, i);
                                            if (horizontalScrollView != null) {
                                                i = R.id.insta;
                                                ImageView instaView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                if (instaView != null) {
                                                    i = R.id.instabackground;
                                                    RelativeLayout instaBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                    if (instaBackground != null) {
                                                        i = R.id.likee;
                                                        ImageView likeeView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                        if (likeeView != null) {
                                                            i = R.id.likeebackground;
                                                            RelativeLayout likeeBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                            if (likeeBackground != null) {
                                                                i = R.id.linkedin;
                                                                ImageView linkedinView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                if (linkedinView != null) {
                                                                    i = R.id.linkedinbackground;
                                                                    RelativeLayout linkedinBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                                    if (linkedinBackground != null) {
                                                                        i = R.id.main;
                                                                        RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                                        if (mainLayout != null) {
                                                                            i = R.id.mashable;
                                                                            ImageView mashableView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                            if (mashableView != null) {
                                                                                i = R.id.mashablebackground;
                                                                                RelativeLayout mashableBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                                                if (mashableBackground != null) {
                                                                                    i = R.id.recyclerview;
                                                                                    // The list of downloads. It receives its layout
                                                                                    // manager and adapter further down, after the
                                                                                    // toolbar and theme setup.
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
                                                                                    if (recyclerView != null) {
                                                                                        // Unlike the other ids, this one is read from
                                                                                        // another module's R class. The lookup still needs a
                                                                                        // view with that id inside fragment_downloads, or
                                                                                        // the chain ends here.
                                                                                        i = com.karumi.dexter.R.id.text;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                        if (textView != null) {
                                                                                            i = R.id.tiktok;
                                                                                            ImageView tiktokView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                                            if (tiktokView != null) {
                                                                                                i = R.id.tiktokbackground;
                                                                                                RelativeLayout tiktokBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                                                                if (tiktokBackground != null) {
                                                                                                    i = R.id.toolbar;
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, i);
                                                                                                    if (toolbar != null) {
                                                                                                        i = R.id.trim;
                                                                                                        ImageView trimView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                                                        if (trimView != null) {
                                                                                                            i = R.id.twitter;
                                                                                                            ImageView twitterView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                                                            if (twitterView != null) {
                                                                                                                i = R.id.twitterbackground;
                                                                                                                RelativeLayout twitterBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                                                                                if (twitterBackground != null) {
                                                                                                                    i = R.id.vimeo;
                                                                                                                    ImageView vimeoView = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                                                                    if (vimeoView != null) {
                                                                                                                        i = R.id.vimeobackground;
                                                                                                                        RelativeLayout vimeoBackground = (RelativeLayout) ViewBindings.findChildViewById(root, i);
                                                                                                                        if (vimeoBackground != null) {
                                                                                                                            // The arguments must follow DownloadsBinding's
                                                                                                                            // parameter order exactly. Many of them share a type
                                                                                                                            // (ImageView or RelativeLayout), so a swapped pair
                                                                                                                            // still compiles but binds the wrong view to a
                                                                                                                            // field.
                                                                                                                            DownloadsBinding inflate = new DownloadsBinding(rootLayout, allView, allBackground, dailymotionView, dailymotionBackground, rootLayout, fbView, fbBackground, flickrView, flickrBackground, nativeAdContainer, horizontalScrollView, instaView, instaBackground, likeeView, likeeBackground, linkedinView, linkedinBackground, mainLayout, mashableView, mashableBackground, recyclerView, textView, tiktokView, tiktokBackground, toolbar, trimView, twitterView, twitterBackground, vimeoView, vimeoBackground);
                                                                                                                            this.binding = inflate;
                                                                                                                            // getActivity returns null when the fragment is not
                                                                                                                            // attached, which skips this block. The cast
                                                                                                                            // requires the host to be an AppCompatActivity; any
                                                                                                                            // other host type throws ClassCastException.
                                                                                                                            AppCompatActivity activity = (AppCompatActivity) getActivity();
                                                                                                                            if (activity != null) {
                                                                                                                                // The field is read into a local before each use,
                                                                                                                                // and every later access repeats this pattern.
                                                                                                                                // binding was assigned just above, so this check
                                                                                                                                // fails only if the field has been set back to null
                                                                                                                                // in between.
                                                                                                                                DownloadsBinding binding = this.binding;
                                                                                                                                if (binding == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    // throwUninitializedPropertyAccessException always
                                                                                                                                    // throws, so the throw null after it is never
                                                                                                                                    // reached. It only marks the branch as ending, and
                                                                                                                                    // the same pair recurs at every binding check below.
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // The toolbar is installed as the support action bar
                                                                                                                                // before getSupportActionBar is called below, so
                                                                                                                                // that call returns the action bar backed by this
                                                                                                                                // toolbar.
                                                                                                                                activity.setSupportActionBar(binding.toolbar);
                                                                                                                            }
                                                                                                                            // The host is read a second time. When the host or
                                                                                                                            // its action bar is null, the title change is
                                                                                                                            // skipped without error.
                                                                                                                            AppCompatActivity hostActivity = (AppCompatActivity) getActivity();
                                                                                                                            if (hostActivity != null) {
                                                                                                                                ActionBar supportActionBar = hostActivity.getSupportActionBar();
                                                                                                                                if (supportActionBar != null) {
                                                                                                                                    supportActionBar.setDisplayShowTitleEnabled(false);
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // Resets the shared filter to "all" each time the
                                                                                                                            // view is created. onItemChosen branches on this
                                                                                                                            // value, so a deletion right after this point clears
                                                                                                                            // fileListC through fileListL.
                                                                                                                            DownloadUtilsKt.currentUrl = "all";
                                                                                                                            // The dark theme only gets the night toolbar
                                                                                                                            // drawable. The light branch sets the day drawable
                                                                                                                            // and also calls applyWindowStyle with the host
                                                                                                                            // activity, which the dark branch never does.
                                                                                                                            if (DownloadUtilsKt.isDarkTheme(requireActivity())) {
                                                                                                                                DownloadsBinding downloadsBinding = this.binding;
                                                                                                                                if (downloadsBinding != null) {
                                                                                                                                    downloadsBinding.toolbar.setBackgroundResource(R.drawable.ic_toolbarnight);
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                DownloadsBinding downloadsBinding2 = this.binding;
                                                                                                                                if (downloadsBinding2 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                downloadsBinding2.toolbar.setBackgroundResource(R.drawable.ic_toolbarday);
                                                                                                                                DownloadUtilsKt.applyWindowStyle(requireActivity());
                                                                                                                            }
                                                                                                                            DownloadsBinding downloadsBinding3 = this.binding;
                                                                                                                            if (downloadsBinding3 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // A RecyclerView lays out nothing without a layout
                                                                                                                            // manager. The default LinearLayoutManager stacks
                                                                                                                            // the rows vertically, one per file.
                                                                                                                            downloadsBinding3.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                                                                            // With more than four files the slot is shown and an
                                                                                                                            // ad is loaded into it. With 5 files the ad loads;
                                                                                                                            // with 4 or fewer, the slot's children are removed
                                                                                                                            // and it is set GONE. applyBackgrounds applies the
                                                                                                                            // same rule to the list it is given.
                                                                                                                            if (DownloadLists.fileListB.size() > 4) {
                                                                                                                                DownloadsBinding downloadsBinding4 = this.binding;
                                                                                                                                if (downloadsBinding4 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                downloadsBinding4.frameLayoutNative.setVisibility(View.VISIBLE);
                                                                                                                                FragmentActivity fragmentActivity = requireActivity();
                                                                                                                                DownloadsBinding adBinding = this.binding;
                                                                                                                                if (adBinding == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                FrameLayout frameLayoutNative = adBinding.frameLayoutNative;
                                                                                                                                // Enforces the Kotlin non-null contract before the
                                                                                                                                // container is passed on, throwing with the given
                                                                                                                                // text if the field were null.
                                                                                                                                Intrinsics.checkNotNullExpressionValue(frameLayoutNative, "binding.frameLayoutNative");
                                                                                                                                // Called on every onCreateView where fileListB holds
                                                                                                                                // five or more files, so each newly created view
                                                                                                                                // makes its own loadNativeAd request.
                                                                                                                                NativeAdLoader.loadNativeAd(fragmentActivity, frameLayoutNative);
                                                                                                                            } else {
                                                                                                                                DownloadsBinding downloadsBinding5 = this.binding;
                                                                                                                                if (downloadsBinding5 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                downloadsBinding5.frameLayoutNative.removeAllViews();
                                                                                                                                DownloadsBinding downloadsBinding6 = this.binding;
                                                                                                                                if (downloadsBinding6 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // GONE, unlike INVISIBLE, takes the slot out of
                                                                                                                                // layout, so it occupies no space above or beside
                                                                                                                                // the list.
                                                                                                                                downloadsBinding6.frameLayoutNative.setVisibility(View.GONE);
                                                                                                                            }
                                                                                                                            // The adapter receives the shared fileListB and this
                                                                                                                            // fragment as its OnItemChosenListener, which lets
                                                                                                                            // it call onItemChosen with a file path.
                                                                                                                            DownloadedVideosAdapter downloadedVideosAdapter = new DownloadedVideosAdapter(requireContext(), DownloadLists.fileListB, this);
                                                                                                                            this.adapter = downloadedVideosAdapter;
                                                                                                                            DownloadsBinding downloadsBinding7 = this.binding;
                                                                                                                            if (downloadsBinding7 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding7.recyclerview.setAdapter(downloadedVideosAdapter);
                                                                                                                            DownloadsBinding downloadsBinding8 = this.binding;
                                                                                                                            if (downloadsBinding8 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // Each view below gets its own listener object built
                                                                                                                            // with this fragment. The trailing integer arguments
                                                                                                                            // are passed as they are and are read by each
                                                                                                                            // listener class.
                                                                                                                            downloadsBinding8.trim.setOnClickListener(new ActionClickListener(this, 1));
                                                                                                                            DownloadsBinding downloadsBinding9 = this.binding;
                                                                                                                            if (downloadsBinding9 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The tab listeners in this package are
                                                                                                                            // AllTabClickListener for all, TabTwoClickListener
                                                                                                                            // for fb, TabThreeClickListener for dailymotion,
                                                                                                                            // TabFourClickListener for linkedin and
                                                                                                                            // TabOneClickListener for flickr. The remaining
                                                                                                                            // views use listener classes from other packages.
                                                                                                                            downloadsBinding9.all.setOnClickListener(new AllTabClickListener(this));
                                                                                                                            DownloadsBinding downloadsBinding10 = this.binding;
                                                                                                                            if (downloadsBinding10 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding10.fb.setOnClickListener(new TabTwoClickListener(this));
                                                                                                                            DownloadsBinding downloadsBinding11 = this.binding;
                                                                                                                            if (downloadsBinding11 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding11.insta.setOnClickListener(new InstaClickListener(this, 1));
                                                                                                                            DownloadsBinding downloadsBinding12 = this.binding;
                                                                                                                            if (downloadsBinding12 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding12.twitter.setOnClickListener(new TwitterClickListener(this, 1));
                                                                                                                            DownloadsBinding downloadsBinding13 = this.binding;
                                                                                                                            if (downloadsBinding13 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding13.tiktok.setOnClickListener(new TiktokClickListener(this, 1));
                                                                                                                            DownloadsBinding downloadsBinding14 = this.binding;
                                                                                                                            if (downloadsBinding14 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding14.dailymotion.setOnClickListener(new TabThreeClickListener(this));
                                                                                                                            DownloadsBinding downloadsBinding15 = this.binding;
                                                                                                                            if (downloadsBinding15 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding15.vimeo.setOnClickListener(new VimeoClickListener(this, 2));
                                                                                                                            DownloadsBinding downloadsBinding16 = this.binding;
                                                                                                                            if (downloadsBinding16 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding16.likee.setOnClickListener(new LikeeClickListener(this, 1));
                                                                                                                            DownloadsBinding downloadsBinding17 = this.binding;
                                                                                                                            if (downloadsBinding17 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding17.linkedin.setOnClickListener(new TabFourClickListener(this));
                                                                                                                            DownloadsBinding downloadsBinding18 = this.binding;
                                                                                                                            if (downloadsBinding18 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding18.mashable.setOnClickListener(new DialogClickListener(this, 1));
                                                                                                                            DownloadsBinding downloadsBinding19 = this.binding;
                                                                                                                            if (downloadsBinding19 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            downloadsBinding19.flickr.setOnClickListener(new TabOneClickListener(this));
                                                                                                                            DownloadsBinding downloadsBinding20 = this.binding;
                                                                                                                            if (downloadsBinding20 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // Returns the LinearLayout that was inflated as
                                                                                                                            // root. The binding keeps references to its children
                                                                                                                            // for later calls such as applyBackgrounds.
                                                                                                                            LinearLayout linearLayout = downloadsBinding20.rootView;
                                                                                                                            return linearLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into a
        // package:id/name string, so a missing toolbar yields a message ending in id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Restyles the screen for one tab. Each int argument is a drawable resource id for one tab's
     * background, fileList decides whether the ad slot is shown, and the two color strings are
     * read only in the light theme.
     */
    public final void applyBackgrounds(int allBg, int fbBg, int instaBg, int twitterBg, int tiktokBg, int dailymotionBg, int vimeoBg, int likeeBg, int linkedinBg, int mashableBg, int flickrBg, ArrayList<File> fileList, String backgroundColor, String statusBarColor) {
        // Every access below re-reads binding and repeats the null check, so calling this before
        // onCreateView throws at this first check, before any background has changed.
        DownloadsBinding downloadsBinding = this.binding;
        if (downloadsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The eleven backgrounds are set in parameter order: all, fb, insta, twitter, tiktok,
        // dailymotion, vimeo, likee, linkedin, mashable, flickr. Callers must pass the resource
        // ids in that same order.
        downloadsBinding.allbackground.setBackgroundResource(allBg);
        DownloadsBinding downloadsBinding2 = this.binding;
        if (downloadsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding2.fbbackground.setBackgroundResource(fbBg);
        DownloadsBinding downloadsBinding3 = this.binding;
        if (downloadsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding3.instabackground.setBackgroundResource(instaBg);
        DownloadsBinding downloadsBinding4 = this.binding;
        if (downloadsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding4.twitterbackground.setBackgroundResource(twitterBg);
        DownloadsBinding downloadsBinding5 = this.binding;
        if (downloadsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding5.tiktokbackground.setBackgroundResource(tiktokBg);
        DownloadsBinding downloadsBinding6 = this.binding;
        if (downloadsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding6.dailymotionbackground.setBackgroundResource(dailymotionBg);
        DownloadsBinding downloadsBinding7 = this.binding;
        if (downloadsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding7.vimeobackground.setBackgroundResource(vimeoBg);
        DownloadsBinding downloadsBinding8 = this.binding;
        if (downloadsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding8.likeebackground.setBackgroundResource(likeeBg);
        DownloadsBinding downloadsBinding9 = this.binding;
        if (downloadsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding9.linkedinbackground.setBackgroundResource(linkedinBg);
        DownloadsBinding downloadsBinding10 = this.binding;
        if (downloadsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding10.mashablebackground.setBackgroundResource(mashableBg);
        DownloadsBinding downloadsBinding11 = this.binding;
        if (downloadsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        downloadsBinding11.flickrbackground.setBackgroundResource(flickrBg);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity. The dark branch never parses backgroundColor or statusBarColor, so an
        // unparsable string causes an error only in the light theme.
        if (DownloadUtilsKt.isDarkTheme(requireActivity())) {
            DownloadsBinding downloadsBinding12 = this.binding;
            if (downloadsBinding12 != null) {
                downloadsBinding12.toolbar.setBackgroundResource(R.drawable.ic_toolbarnight);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DownloadsBinding downloadsBinding13 = this.binding;
            if (downloadsBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse. The toolbar takes
            // statusBarColor, the same value the status bar gets below, so the two match.
            downloadsBinding13.toolbar.setBackgroundColor(Color.parseColor(statusBarColor));
            DownloadsBinding downloadsBinding14 = this.binding;
            if (downloadsBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The root layout takes backgroundColor, replacing the background it had before.
            downloadsBinding14.downloadsLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, needed for the status bar color to apply
            requireActivity().getWindow().addFlags(Integer.MIN_VALUE);
            requireActivity().getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // This is the same ad rule as in onCreateView, but counted on the fileList argument. With
        // 5 or more entries the slot is shown and filled, and the method returns early.
        if (fileList.size() > 4) {
            DownloadsBinding downloadsBinding15 = this.binding;
            if (downloadsBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            downloadsBinding15.frameLayoutNative.setVisibility(View.VISIBLE);
            FragmentActivity fragmentActivity = requireActivity();
            DownloadsBinding adBinding = this.binding;
            if (adBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout frameLayoutNative = adBinding.frameLayoutNative;
            Intrinsics.checkNotNullExpressionValue(frameLayoutNative, "binding.frameLayoutNative");
            NativeAdLoader.loadNativeAd(fragmentActivity, frameLayoutNative);
            // The early return keeps the removal and hide steps below from running on the slot
            // that was just filled.
            return;
        }
        DownloadsBinding downloadsBinding16 = this.binding;
        if (downloadsBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With 4 or fewer entries, any child views in the slot are removed, not merely hidden,
        // before it is set GONE.
        downloadsBinding16.frameLayoutNative.removeAllViews();
        DownloadsBinding downloadsBinding17 = this.binding;
        if (downloadsBinding17 != null) {
            downloadsBinding17.frameLayoutNative.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
