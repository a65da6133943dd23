/*
 * Looks up every view of the activity_exp_home layout once, when inflate builds the binding.
 * inflate uses no parent and does not attach, so the caller still has to set drawerLayout as the
 * screen's content. The layout's root must be a DrawerLayout, or the cast fails. Each field is
 * found by id under that root, and findViewById returns null for an id the layout lacks, leaving
 * that field null.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valrovo.video.downloader.R;

/**
 * ExpHome's views (layout activity_exp_home).
 */
public final class ActivityExpHomeBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final View menu;
    public final View premium;
    public final View info;
    public final EditText linkInput;
    public final View download;
    public final View help;
    public final View downloadSupport;
    public final View downloads;
    public final View tools;
    public final View whatsapp;
    public final View facebook;
    public final View instagram;
    public final View twitter;
    public final View dailymotion;
    public final View reddit;
    public final View rumble;

    /**
     * Private, so inflate is the only way to build one.
     */
    private ActivityExpHomeBinding(DrawerLayout root) {
        drawerLayout = root;
        navigationView = root.findViewById(R.id.navigationView);
        menu = root.findViewById(R.id.menu);
        premium = root.findViewById(R.id.premium);
        info = root.findViewById(R.id.info);
        // The only field typed as EditText; apart from the drawer and the navigation view, the
        // rest are plain Views.
        linkInput = root.findViewById(R.id.linkInput);
        download = root.findViewById(R.id.download);
        help = root.findViewById(R.id.help);
        downloadSupport = root.findViewById(R.id.downloadSupport);
        downloads = root.findViewById(R.id.downloads);
        tools = root.findViewById(R.id.tools);
        whatsapp = root.findViewById(R.id.whatsapp);
        facebook = root.findViewById(R.id.facebook);
        instagram = root.findViewById(R.id.instagram);
        twitter = root.findViewById(R.id.twitter);
        dailymotion = root.findViewById(R.id.dailymotion);
        reddit = root.findViewById(R.id.reddit);
        rumble = root.findViewById(R.id.rumble);
    }

    public static ActivityExpHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityExpHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_exp_home, null, false));
    }
}
