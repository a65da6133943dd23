/*
 * Holds direct references to the home layout's views so callers look each one up only once.
 * inflate builds the tree detached from any parent, and the private constructor resolves every
 * view by id under its root. The caller must still set drawerLayout as the content view, since
 * inflating with a null parent attaches it nowhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valrovo.video.downloader.R;

/**
 * Home's views (layout activity_home): the drawer, the link field with its clear, paste and
 * download buttons, and the site and tool buttons.
 */
public final class ActivityBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final ImageView menu;
    public final TextView premium;
    public final TextView info;
    public final EditText linkInput;
    public final ImageView clear;
    public final TextView pasteURL;
    public final TextView pulseView;
    public final TextView facebook;
    public final TextView instagram;
    public final TextView twitter;
    public final TextView dailymotion;
    public final TextView whatsapp;
    public final TextView trenzy;
    public final TextView downloads;
    public final TextView downloadSupport;
    public final TextView extract;
    public final TextView merge;
    public final TextView trim;
    public final TextView vault;

    /**
     * Private, so every instance comes from inflate. An id missing from the layout leaves its
     * field null instead of failing here, and the error only shows on first use.
     */
    private ActivityBinding(DrawerLayout root) {
        drawerLayout = root;
        navigationView = root.findViewById(R.id.navigationView);
        menu = root.findViewById(R.id.menu);
        premium = root.findViewById(R.id.premium);
        info = root.findViewById(R.id.info);
        linkInput = root.findViewById(R.id.linkInput);
        clear = root.findViewById(R.id.clear);
        pasteURL = root.findViewById(R.id.pasteURL);
        pulseView = root.findViewById(R.id.pulseView);
        facebook = root.findViewById(R.id.facebook);
        instagram = root.findViewById(R.id.instagram);
        twitter = root.findViewById(R.id.twitter);
        dailymotion = root.findViewById(R.id.dailymotion);
        whatsapp = root.findViewById(R.id.whatsapp);
        trenzy = root.findViewById(R.id.trenzy);
        downloads = root.findViewById(R.id.downloads);
        downloadSupport = root.findViewById(R.id.downloadSupport);
        extract = root.findViewById(R.id.extract);
        merge = root.findViewById(R.id.merge);
        trim = root.findViewById(R.id.trim);
        vault = root.findViewById(R.id.vault);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // The root element of activity_home must be a DrawerLayout for this cast; with a null
        // parent the root's own layout params from the XML are not applied.
        return new ActivityBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
