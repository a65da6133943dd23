/*
 * Builds a home screen: it inflates a layout, checks that every required child view exists, wraps
 * them in a MainBinding, then sets up a toolbar, a side drawer with 3D drawer settings, a list of
 * files from DownloadLists.fileListM and one click listener per site button. When V runs, it
 * empties the shared DownloadUtilsKt.fragments list and restyles the screen for the current theme.
 * Then, if DownloadUtilsKt.videoFolder is not empty and matches one site's domain, it fills that
 * list with tab entries and starts the Social activity with that site's name, toolbar color and
 * background. The binding field is assigned in O and read in V, so O must complete before V runs.
 * Each add method only appends to the shared list, so the clear at the start of V keeps entries
 * from piling up across visits.
 */
package app.filter;

import app.download.fragments.ButtonClickHandler;
import app.download.fragments.CommonDownloadFragment;
import app.download.fragments.HideClickListener;
import app.download.fragments.PlayClickListener;
import fragments.UrlClick;
import app.download.fragments.UrlFragment;
import app.download.list.DownloadedVideosAdapter;
import app.download.list.OnItemChosenListener;
import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;
import browse.BrowseFragment;
import clicks.FlickrClickListener;
import clicks.InstaClickListener;
import clicks.TrimClickListener;
import clicks.TwitterClickListener;
import clicks.WhatsappClickListener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.q_2;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.valrovo.video.downloader.DataClasses.fragmentsData;
import com.valrovo.video.downloader.activities.Social;

import navigation.NavItemListener;

import hd.c0_2;

import java.io.File;
import java.util.ArrayList;

import ads.NativeAdLoader;
import databinding.MainBinding;

/**
 * The class implements OnItemChosenListener, and O passes this fragment to DownloadedVideosAdapter
 * as that listener, which is how the list can reach deleteFile.
 */
public final class HomeFragment extends androidx.fragment.app.m_2 implements OnItemChosenListener {
    /**
     * The value 0 is the value of Context.MODE_PRIVATE, and O passes it as the mode when it opens
     * the "Languages" preferences.
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * This field stays null until O builds it after every view lookup succeeds, and V dereferences
     * binding.toolbar directly, so V running before a successful O throws NullPointerException.
     */
    public MainBinding binding;
    /**
     * O creates this adapter over the same list object held by DownloadLists.fileListM, with this
     * fragment as its listener.
     */
    public DownloadedVideosAdapter adapter;
    /**
     * O creates this toggle and U reads it; U passes it to c0_2.d before use and relies on O
     * having set it.
     */
    public androidx.appcompat.app.b_2 drawerToggle;

    @Override
    public void deleteFile(String path) {
        // The path is wrapped as given, and a relative path resolves against the process working
        // directory.
        File file = new File(path);
        // File.delete returns false for a missing path or a file it cannot remove, and the result
        // is dropped here, so callers cannot tell whether anything was deleted.
        file.delete();
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c0_2.h(inflater, "inflater");
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // is detached and the caller attaches it.
        View root = v().inflate(com.valrovo.video.downloader.R.layout.fragment_main, null, false);
        // The variable i is reassigned to each id just before that id is looked up. When a lookup
        // fails, i therefore holds the failing id: if fb is missing, i equals R.id_2.fb and the
        // thrown message names that view.
        int i = com.valrovo.video.downloader.R.id_2.dailymotion;
        ImageView btnDaily = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.dailymotion);
        if (btnDaily != null) {
            i = com.valrovo.video.downloader.R.id_2.fb;
            ImageView btnFb = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.fb);
            if (btnFb != null) {
                i = com.valrovo.video.downloader.R.id_2.flickr;
                ImageView btnFlickr = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.flickr);
                if (btnFlickr != null) {
                    i = com.valrovo.video.downloader.R.id_2.frame_layout_native;
                    FrameLayout frameLayoutNative = (FrameLayout) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.frame_layout_native);
                    if (frameLayoutNative != null) {
                        i = com.valrovo.video.downloader.R.id_2.insta;
                        ImageView btnInsta = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.insta);
                        if (btnInsta != null) {
                            i = com.valrovo.video.downloader.R.id_2.layout_see_all;
                            LinearLayout layoutSeeAll = (LinearLayout) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.layout_see_all);
                            if (layoutSeeAll != null) {
                                i = com.valrovo.video.downloader.R.id_2.likee;
                                ImageView btnLikee = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.likee);
                                if (btnLikee != null) {
                                    i = com.valrovo.video.downloader.R.id_2.linkedin;
                                    ImageView btnLinked = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.linkedin);
                                    if (btnLinked != null) {
                                        i = com.valrovo.video.downloader.R.id_2.main;
                                        RelativeLayout relativeLayout = (RelativeLayout) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.main);
                                        if (relativeLayout != null) {
                                            i = com.valrovo.video.downloader.R.id_2.mashable;
                                            ImageView btnMashable = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.mashable);
                                            if (btnMashable != null) {
                                                i = com.valrovo.video.downloader.R.id_2.navView;
                                                NavigationView navigationView = (NavigationView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.navView);
                                                if (navigationView != null) {
                                                    i = com.valrovo.video.downloader.R.id_2.recyclerviewmain;
                                                    RecyclerView recyclerviewmain = (RecyclerView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.recyclerviewmain);
                                                    if (recyclerviewmain != null) {
                                                        i = com.valrovo.video.downloader.R.id_2.tiktok;
                                                        ImageView btnTikTok = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.tiktok);
                                                        if (btnTikTok != null) {
                                                            i = com.valrovo.video.downloader.R.id_2.toolbar;
                                                            Toolbar toolbar = (Toolbar) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.toolbar);
                                                            if (toolbar != null) {
                                                                i = com.valrovo.video.downloader.R.id_2.trim;
                                                                ImageView btnTrim = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.trim);
                                                                if (btnTrim != null) {
                                                                    i = com.valrovo.video.downloader.R.id_2.twitter;
                                                                    ImageView btnTwitter = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.twitter);
                                                                    if (btnTwitter != null) {
                                                                        i = com.valrovo.video.downloader.R.id_2.vimeo;
                                                                        ImageView btnVimeo = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.vimeo);
                                                                        if (btnVimeo != null) {
                                                                            i = com.valrovo.video.downloader.R.id_2.whatsapp;
                                                                            ImageView btnWhatApp = (ImageView) androidx.activity.m_2.d(root, com.valrovo.video.downloader.R.id_2.whatsapp);
                                                                            if (btnWhatApp != null) {
                                                                                // The root is passed twice because the inflated root
                                                                                // itself is the drawer layout. If the layout's root
                                                                                // element is not an Advance3DDrawerLayout, this cast
                                                                                // throws ClassCastException.
                                                                                binding = new MainBinding((Advance3DDrawerLayout) root, (Advance3DDrawerLayout) root, btnDaily, btnFb,
                                                                                        btnFlickr, frameLayoutNative, btnInsta, layoutSeeAll, btnLikee,
                                                                                        btnLinked, relativeLayout, btnMashable, navigationView,
                                                                                        recyclerviewmain, btnTikTok, toolbar, btnTrim, btnTwitter, btnVimeo, btnWhatApp);
                                                                                // The host from l() is cast and null-checked three
                                                                                // separate times, and each block simply skips its
                                                                                // step when l() returns null, so setup continues
                                                                                // without a toolbar-backed action bar.
                                                                                androidx.appcompat.app.e_2 mainActivity = (androidx.appcompat.app.e_2) l();
                                                                                if (mainActivity != null) {
                                                                                    // The toolbar must be installed as the support
                                                                                    // action bar before the next two blocks call
                                                                                    // getSupportActionBar, because they configure
                                                                                    // whatever bar this call installs.
                                                                                    mainActivity.setSupportActionBar(binding.toolbar);
                                                                                }
                                                                                androidx.appcompat.app.e_2 mainActivityo = (androidx.appcompat.app.e_2) l();
                                                                                if (mainActivityo != null) {
                                                                                    androidx.appcompat.app.a_2 actionBar = mainActivityo.getSupportActionBar();
                                                                                    if (actionBar != null) {
                                                                                        actionBar.o(false);
                                                                                    }
                                                                                }
                                                                                androidx.appcompat.app.e_2 mainActivity1 = (androidx.appcompat.app.e_2) l();
                                                                                if (mainActivity1 != null) {
                                                                                    androidx.appcompat.app.a_2 actionBar1 = mainActivity1.getSupportActionBar();
                                                                                    if (actionBar1 != null) {
                                                                                        actionBar1.m(true);
                                                                                    }
                                                                                }
                                                                                // L.l() runs at most once through this block. U is
                                                                                // set true before the I() and R checks, so later
                                                                                // passes skip the block even if those checks
                                                                                // prevented the call the first time.
                                                                                if (!U) {
                                                                                    U = true;
                                                                                    if (I()) {
                                                                                        if (!R) {
                                                                                            L.l();
                                                                                        }
                                                                                    }
                                                                                }
                                                                                q_2 activity1 = h0();
                                                                                // The toggle is stored in drawerToggle for U to use,
                                                                                // built with the drawer layout and the two nav
                                                                                // description strings, and then passed to
                                                                                // binding.drawerLayout.a.
                                                                                androidx.appcompat.app.b_2 toggle = drawerToggle = new androidx.appcompat.app.b_2(activity1, binding.drawerLayout, com.valrovo.video.downloader.R.string.nav_open, com.valrovo.video.downloader.R.string.nav_close);
                                                                                binding.drawerLayout.a(toggle);
                                                                                // Sync the toggle's arrow and description with the start drawer's state
                                                                                androidx.appcompat.app.b_2 currentToggle = drawerToggle;
                                                                                if (currentToggle != null) {
                                                                                    z0.a_2 drawer = currentToggle.b;
                                                                                    View startDrawer = drawer.f(Gravity.START);
                                                                                    // The position handed to e is either 1.0F or 0.0F,
                                                                                    // never a fraction. With no START view, the ternary
                                                                                    // yields false and 0.0F is passed.
                                                                                    currentToggle.e((startDrawer != null ? drawer.o(startDrawer) : false) ? 1.0F : 0.0F);
                                                                                    i.d_2 arrow = currentToggle.c;
                                                                                    z0.a_2 drawer1 = currentToggle.b;
                                                                                    View startDrawer1 = drawer1.f(Gravity.START);
                                                                                    // The description picks field e when the START test
                                                                                    // holds and field d otherwise, and it is passed
                                                                                    // along with the arrow to currentToggle.a.a.
                                                                                    int description = (startDrawer1 != null ? drawer1.o(startDrawer1) : false)
                                                                                            ? currentToggle.e : currentToggle.d;
                                                                                    // Setting f after logging limits the warning to once
                                                                                    // per toggle; later syncs skip the log even if
                                                                                    // currentToggle.a.b() still returns false.
                                                                                    if (!currentToggle.f && !currentToggle.a.b()) {
                                                                                        Log.w("ActionBarDrawerToggle",
                                                                                                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                                                        currentToggle.f = true;
                                                                                    }
                                                                                    currentToggle.a.a(arrow, description);
                                                                                }
                                                                                Advance3DDrawerLayout advance3DDrawerLayout = binding.drawerLayout;
                                                                                // A move of 0.9f goes into field a of the START
                                                                                // entry. Because 0.9 is below 1, the branch below
                                                                                // always runs here, clearing the status bar
                                                                                // background and setting the system UI visibility
                                                                                // flags to 0.
                                                                                float move = 0.9f;
                                                                                final int gravity = advance3DDrawerLayout.z(Gravity.START);
                                                                                vb.a_2.a_3 config = null;
                                                                                // This is a get-or-create on the per-gravity map e0,
                                                                                // keyed by z(Gravity.START). The same pattern
                                                                                // repeats three more times, so every write lands on
                                                                                // one shared entry per key: the first lookup creates
                                                                                // it and the later ones fetch it.
                                                                                if (!advance3DDrawerLayout.e0.containsKey(gravity)) {
                                                                                    config = advance3DDrawerLayout.new a_2();
                                                                                    advance3DDrawerLayout.e0.put(gravity, config);
                                                                                } else {
                                                                                    config = advance3DDrawerLayout.e0.get(gravity);
                                                                                }

                                                                                if (config != null) {
                                                                                    config.a = move;
                                                                                }
                                                                                if (move < 1) {
                                                                                    advance3DDrawerLayout.setStatusBarBackground(null);
                                                                                    advance3DDrawerLayout.setSystemUiVisibility(0);
                                                                                }

                                                                                // A scale of 0 and a partialTranslateX of 0 go into
                                                                                // fields b and d of the entry.
                                                                                int scale = 0;
                                                                                if (config != null) {
                                                                                    config.b = scale;
                                                                                }
                                                                                float partialTranslateX = 0;
                                                                                if (config != null) {
                                                                                    config.d = partialTranslateX;
                                                                                }

                                                                                Advance3DDrawerLayout advance3DDrawerLayout1 = binding.drawerLayout;
                                                                                int gravity1 = advance3DDrawerLayout1.z(Gravity.START);
                                                                                vb.a_2.a_3 config1 = null;
                                                                                // When z returns the same key as before, config1 is
                                                                                // the entry created above. Rewriting b and d with
                                                                                // the same values then changes nothing, and c is the
                                                                                // only new setting.
                                                                                if (!advance3DDrawerLayout1.e0.containsKey(gravity1)) {
                                                                                    config1 = advance3DDrawerLayout1.new a_2();
                                                                                    advance3DDrawerLayout1.e0.put(gravity1, config1);
                                                                                } else {
                                                                                    config1 = advance3DDrawerLayout1.e0.get(gravity1);
                                                                                }

                                                                                if (config1 != null) {
                                                                                    config1.b = scale;
                                                                                }
                                                                                if (config1 != null) {
                                                                                    config1.d = partialTranslateX;
                                                                                }
                                                                                // The value 30 is stored in field c and is also used
                                                                                // as the drawer elevation, which DrawerLayout takes
                                                                                // in pixels.
                                                                                float partialScaleY = 30;
                                                                                if (config1 != null) {
                                                                                    config1.c = partialScaleY;
                                                                                }

                                                                                Advance3DDrawerLayout advance3DDraverLayout2 = binding.drawerLayout;
                                                                                advance3DDraverLayout2.setDrawerElevation(partialScaleY);

                                                                                Advance3DDrawerLayout advance3DDrawerLayout3 = binding.drawerLayout;
                                                                                int gravity2 = advance3DDrawerLayout3.z(Gravity.START);
                                                                                vb.a_2.a_3 config2 = null;
                                                                                // This is the third get-or-create on the same key,
                                                                                // which leaves config2 as the same stored entry
                                                                                // whose field e is set to 25.
                                                                                if (!advance3DDrawerLayout3.e0.containsKey(gravity2)) {
                                                                                    config2 = advance3DDrawerLayout3.new a_2();
                                                                                    advance3DDrawerLayout3.e0.put(gravity2, config2);
                                                                                } else {
                                                                                    config2 = advance3DDrawerLayout3.e0.get(gravity2);
                                                                                }

                                                                                if (config2 != null) {
                                                                                    config2.e = 25;
                                                                                } else {
                                                                                    // If the else branch is reached, c0_2.o() is called,
                                                                                    // and if it returns, throw null raises
                                                                                    // NullPointerException.
                                                                                    c0_2.o();
                                                                                    throw null;
                                                                                }
                                                                                Advance3DDrawerLayout advance3DDrawerLayout4 = binding.drawerLayout;
                                                                                final int gravity3 = advance3DDrawerLayout4.z(Gravity.START);
                                                                                Advance3DDrawerLayout.a_2 settings = null;
                                                                                // Same get-or-create, this time on the map returned
                                                                                // by getSettings(). The fetched value is cast to
                                                                                // Advance3DDrawerLayout.a_2.
                                                                                if (!advance3DDrawerLayout4.getSettings().containsKey(gravity3)) {
                                                                                    settings = advance3DDrawerLayout4.new a_2();
                                                                                    advance3DDrawerLayout4.getSettings().put(gravity3, settings);
                                                                                } else {
                                                                                    settings = (Advance3DDrawerLayout.a_2) advance3DDrawerLayout4.getSettings().get(gravity3);
                                                                                }

                                                                                if (settings != null) {
                                                                                    // The expression caps its input at 45. With input 0,
                                                                                    // the test 0 > 45 is false, so f becomes 0.
                                                                                    settings.f = 0 > 45 ? 45 : 0;
                                                                                }
                                                                                if (settings != null) {
                                                                                    // Fields b and d of the settings entry are both
                                                                                    // zeroed.
                                                                                    settings.b = 0;
                                                                                }
                                                                                if (settings != null) {
                                                                                    settings.d = 0;
                                                                                }

                                                                                Advance3DDrawerLayout advance3DDrawerLayout5 = binding.drawerLayout;
                                                                                int gravity4 = Gravity.START;
                                                                                advance3DDrawerLayout5.c(gravity4);
                                                                                // The preferences file "Languages" is read with the
                                                                                // default mode, and a missing "languageName" key
                                                                                // yields the default empty string.
                                                                                SharedPreferences prefs = i0().getSharedPreferences("Languages", MODE_DEFAULT);
                                                                                // An empty stored name shows "English(US)" on menu
                                                                                // item index 3, and any other value is shown as
                                                                                // stored. The nav menu must hold at least four
                                                                                // items, or getItem(3) throws
                                                                                // IndexOutOfBoundsException.
                                                                                if (c0_2.b(String.valueOf(prefs.getString("languageName", "")), "")) {
                                                                                    binding.navView.getMenu().getItem(3).setTitle("English(US)");
                                                                                } else {
                                                                                    String language = String.valueOf(prefs.getString("languageName", ""));
                                                                                    binding.navView.getMenu().getItem(3).setTitle(language);
                                                                                }

                                                                                ((TextView) binding.navView.z_3.u.getChildAt(0).findViewById(com.valrovo.video.downloader.R.id_2.version)).setText("Version  2.4.12");
                                                                                // The list is the same object as
                                                                                // DownloadLists.fileListM because the reference is
                                                                                // assigned here, not copied, so changes made through
                                                                                // either name show in both.
                                                                                final ArrayList<File> filteredFileList = DownloadLists.fileListM;
                                                                                // The ad frame appears only with more than four
                                                                                // files. With 5 files it becomes VISIBLE and a
                                                                                // native ad is loaded into it. With 4 or fewer its
                                                                                // children are removed and it becomes GONE, taking
                                                                                // no space in the layout.
                                                                                if (filteredFileList.size() > 4) {
                                                                                    binding.frameLayoutNative.setVisibility(View.VISIBLE);
                                                                                    NativeAdLoader.showNative(h0(), binding.frameLayoutNative);
                                                                                } else {
                                                                                    binding.frameLayoutNative.removeAllViews();
                                                                                    binding.frameLayoutNative.setVisibility(View.GONE);
                                                                                }

                                                                                binding.recyclerviewmain.setLayoutManager(new LinearLayoutManager(o()));
                                                                                // The adapter receives i0(), the shared file list
                                                                                // and this fragment as its OnItemChosenListener.
                                                                                adapter = new DownloadedVideosAdapter(i0(), filteredFileList, this);
                                                                                binding.recyclerviewmain.setAdapter(adapter);
                                                                                // Each listener gets this fragment, and most also
                                                                                // get an integer, passed as written.
                                                                                // FacebookClickListener, LikeeClickListener and
                                                                                // LinkedinClickListener are not imported, so they
                                                                                // resolve to app.filter, this class's package.
                                                                                binding.navView.setNavigationItemSelectedListener(new NavItemListener(this, 3));
                                                                                binding.trim.setOnClickListener(new TrimClickListener(this, 1));
                                                                                binding.fb.setOnClickListener(new FacebookClickListener(this));
                                                                                binding.insta.setOnClickListener(new InstaClickListener(this, 1));
                                                                                binding.twitter.setOnClickListener(new TwitterClickListener(this, 1));
                                                                                binding.whatsapp.setOnClickListener(new WhatsappClickListener(this, 1));
                                                                                binding.tiktok.setOnClickListener(new UrlClick(this, 2));
                                                                                binding.dailymotion.setOnClickListener(new ButtonClickHandler(this, 2));
                                                                                binding.vimeo.setOnClickListener(new HideClickListener(this, 1));
                                                                                // The "see all" row gets a PlayClickListener, not a
                                                                                // site listener.
                                                                                binding.layoutSeeAll.setOnClickListener(new PlayClickListener(this, 1));
                                                                                binding.likee.setOnClickListener(new LikeeClickListener(this));
                                                                                binding.linkedin.setOnClickListener(new LinkedinClickListener(this));
                                                                                binding.flickr.setOnClickListener(new FlickrClickListener(this, 1));
                                                                                // Returning binding.rootView hands back the same
                                                                                // root that was inflated above, now fully
                                                                                // configured.
                                                                                return binding.rootView;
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
        // getResourceName turns the failing id into its full resource name for the message. If i
        // is not a known resource, it throws Resources.NotFoundException instead of the
        // NullPointerException below.
        String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public boolean U(MenuItem item) {
        c0_2.h(item, "item");
        final androidx.appcompat.app.b_2 actionBarDrawer = drawerToggle;
        // drawerToggle is copied to a local and passed to c0_2.d before the item id is compared,
        // so this runs for every item, not only home.
        c0_2.d(actionBarDrawer);
        boolean isActionBarToggleSelected;
        if (item.getItemId() == android.R.id.home) {
            actionBarDrawer.f();
            isActionBarToggleSelected = true;
        } else {
            isActionBarToggleSelected = false;
        }
        return isActionBarToggleSelected;
    }

    @Override
    public void V() {
        // The method sets W, empties the shared fragments list, applies theme styling and marks
        // the current URL as "recent". If videoFolder names a known site, it then routes to the
        // matching add method. Clearing first matters because each add method appends to that
        // list.
        W = true;
        DownloadUtilsKt.fragments.clear();
        // In the dark theme, only the toolbar background changes. The light theme also calls
        // applyWindowStyle and sets the drawer and nav view backgrounds, which the dark branch
        // leaves as they are.
        if (DownloadUtilsKt.isDarkTheme(h0())) {
            binding.toolbar.setBackgroundResource(com.valrovo.video.downloader.R.drawable.ic_toolbarnight);
        } else {
            binding.toolbar.setBackgroundResource(com.valrovo.video.downloader.R.drawable.ic_toolbarday);
            DownloadUtilsKt.applyWindowStyle(h0());
            binding.drawerLayout.setBackgroundResource(com.valrovo.video.downloader.R.drawable.ic_drawer_background);
            binding.navView.setBackgroundResource(com.valrovo.video.downloader.R.drawable.ic_drawer_background);
        }

        // "recent" is set before the site checks, so it stays as the current URL when videoFolder
        // is empty or no branch matches. A matching add method then overwrites it with its own
        // domain.
        DownloadUtilsKt.setCurrentUrl("recent");

        // An empty videoFolder skips the whole chain, and no entries are added and no activity is
        // started.
        if (!DownloadUtilsKt.videoFolder.equals("")) {
            // Each branch tests videoFolder against one domain string with gd.g_2.H, passing false
            // and 2 each time. The chain is else-if, so only the first branch whose test passes
            // runs. The Facebook branch accepts either of two domain strings.
            if (gd.g_2.H(DownloadUtilsKt.videoFolder, "facebook.com", false, 2) || gd.g_2.H(DownloadUtilsKt.videoFolder, "fb.watch", false, 2)) {
                addFacebook();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "instagram.com", false, 2)) {
                addInstagram();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "twitter.com", false, 2)) {
                addTwitter();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "dailymotion.com", false, 2)) {
                addDailymotion();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "tiktok.com", false, 2)) {
                addTikTok();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "vimeo.com", false, 2)) {
                addVimeo();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "likee.video", false, 2)) {
                addLikee();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "linkedin.com", false, 2)) {
                addLinkedin();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "mashable.com", false, 2)) {
                addMashable();
            } else if (gd.g_2.H(DownloadUtilsKt.videoFolder, "flickr.com", false, 2)) {
                addFlickr();
            }
        }
    }

    /**
     * This variant appends three entries in order (URL, browse, downloads), while every other add
     * method appends only the URL and downloads entries. It then records the domain and opens
     * Social with the site's name, toolbar color and background drawable.
     */
    public final void addFacebook() {
        DownloadUtilsKt.logAnalyticsEvent("Facebook");
        // Each entry pairs a fresh fragment instance with a title obtained from g0_2.b using a
        // string resource id, so every call builds new fragments.
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new BrowseFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.browse, "resources.getString(R.string.browse)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("facebook.com");
        // A Social instance is constructed only so startSocial can take its class for the intent.
        // The instance itself is not shown or started.
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.facebook);
        // The name is passed to c0_2.f along with a message string before it goes into the intent.
        c0_2.f(name, "resources.getString(R.string.facebook)");
        String toolbar = "#0263e4";
        // The color is a hex string passed as is, and the receiving activity gets it under the
        // "toolbar" extra.
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.fbbackground);
    }

    /**
     * Same sequence as addFacebook but without the browse entry, so two entries are appended
     * before Social is launched.
     */
    public final void addFlickr() {
        DownloadUtilsKt.logAnalyticsEvent("flickr");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        // The domain recorded here matches the string V tests before calling this method.
        DownloadUtilsKt.setCurrentUrl("flickr.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.flickr);
        c0_2.f(name, "resources.getString(R.string.flickr)");
        String toolbar = "#0069FF";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.flickrbackground);
    }

    /**
     * The shape matches addFlickr, and only the event label, domain, name string, color and
     * background drawable differ.
     */
    public final void addMashable() {
        DownloadUtilsKt.logAnalyticsEvent("mashable");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("mashable.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.mashable);
        c0_2.f(name, "resources.getString(R.string.mashable)");
        String toolbar = "#0C223B";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.mashablebackground);
    }

    /**
     * The shape is the same two-entry sequence. The event label is logged before any list change,
     * so it is logged even if a later step throws.
     */
    public final void addLinkedin() {
        DownloadUtilsKt.logAnalyticsEvent("Linkedin");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("linkedin.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.linkedin);
        c0_2.f(name, "resources.getString(R.string.linkedin)");
        String toolbar = "#007AB9";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.linkedinbackground);
    }

    /**
     * Two entries are appended, the current URL becomes "likee.com", and Social opens with the
     * Likee name, color and background.
     */
    public final void addLikee() {
        DownloadUtilsKt.logAnalyticsEvent("likee");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        // This call passes the string "likee.com".
        DownloadUtilsKt.setCurrentUrl("likee.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.likee);
        c0_2.f(name, "resources.getString(R.string.likee)");
        String toolbar = "#FF5A72";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.likeebackground);
    }

    /**
     * Two entries are appended, the current URL becomes "vimeo.com", and Social opens with the
     * Vimeo values.
     */
    public final void addVimeo() {
        DownloadUtilsKt.logAnalyticsEvent("vimeo");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("vimeo.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.vimeo);
        c0_2.f(name, "resources.getString(R.string.vimeo)");
        String toolbar = "#36B6FF";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.vimeobackground);
    }

    /**
     * Two entries are appended, the current URL becomes "tiktok.com", and Social opens with the
     * TikTok values.
     */
    public final void addTikTok() {
        DownloadUtilsKt.logAnalyticsEvent("Tiktok");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("tiktok.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.tiktok);
        c0_2.f(name, "resources.getString(R.string.tiktok)");
        String toolbar = "#26094C";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.tiktokbackground);
    }

    /**
     * The name comes from R.string.insta, not a resource named after the domain, and the
     * background from instabackground.
     */
    public final void addInstagram() {
        DownloadUtilsKt.logAnalyticsEvent("Instagram");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("instagram.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.insta);
        c0_2.f(name, "resources.getString(R.string.insta)");
        String toolbar = "#D96BFF";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.instabackground);
    }

    /**
     * Two entries are appended, the current URL becomes "twitter.com", and Social opens with the
     * Twitter values.
     */
    public final void addTwitter() {
        DownloadUtilsKt.logAnalyticsEvent("Twitter");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("twitter.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.twitter);
        c0_2.f(name, "resources.getString(R.string.twitter)");
        String toolbar = "#57CCFC";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.twitterbackground);
    }

    /**
     * Two entries are appended, the current URL becomes "dailymotion.com", and Social opens with
     * the DailyMotion values.
     */
    public final void addDailymotion() {
        DownloadUtilsKt.logAnalyticsEvent("DailyMotion");
        DownloadUtilsKt.fragments.add(new fragmentsData(new UrlFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.url, "resources.getString(R.string.url)")));
        DownloadUtilsKt.fragments.add(new fragmentsData(new CommonDownloadFragment(), g0_2.b(this, com.valrovo.video.downloader.R.string.downloads, "resources.getString(R.string.downloads)")));
        DownloadUtilsKt.setCurrentUrl("dailymotion.com");
        Social startingFrom = new Social();
        final Resources resources = C();
        final String name = resources.getString(com.valrovo.video.downloader.R.string.dailymotion);
        c0_2.f(name, "resources.getString(R.string.dailymotion)");
        String toolbar = "#4764F6";
        startSocial(startingFrom, name, toolbar, com.valrovo.video.downloader.R.drawable.dailymotionbackground);
    }

    /**
     * The method builds an explicit intent whose target is the runtime class of startingFrom, with
     * h0() as the context. It adds three extras and hands the intent to s0. Every caller passes a
     * background drawable as sheetIconResId, stored under the "background" key.
     */
    public final void startSocial(Activity startingFrom, String name, String toolbar, int sheetIconResId) {
        final Intent intent = new Intent(h0(), startingFrom.getClass());
        // The keys "name", "toolbar" and "background" are string literals, so whatever reads this
        // intent must use the same spellings.
        intent.putExtra("name", name);
        intent.putExtra("toolbar", toolbar);
        // The resource id is stored as an int extra, so the reader must fetch it with an int
        // getter.
        intent.putExtra("background", sheetIconResId);
        s0(intent);
    }
}
