package com.valrovo.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovo.video.downloader.R;

/**
 * View binding of the launch screen (layout activity_splash): the icon, the version line and the
 * countdown percentage.
 */
public final class ActivitySplashBinding {
    public final View root;
    public final ImageView icon;
    public final TextView version;
    public final TextView percentText;

    private ActivitySplashBinding(View root) {
        this.root = root;
        icon = root.findViewById(R.id.icon);
        version = root.findViewById(R.id.version);
        percentText = root.findViewById(R.id.percentText);
    }

    public View getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }
}
