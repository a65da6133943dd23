/*
 * Builds a three-page status screen: pages for status images, status videos and saved statuses go
 * into a FragmentTabAdapter with their titles, a ViewPager2 shows that adapter, and a
 * TabLayoutMediator labels each tab from the adapter's titles.
 */
package com.valrovo.video.downloader.whatsapp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valrovo.video.downloader.R;

import app.base.BaseActivity;
import app.player.dialogs.DownloadedStatusFragment;
import app.player.dialogs.ImageStatusFragment;
import app.player.dialogs.VideoStatusFragment;
import app.ui2.FragmentTabAdapter;

/**
 * The WhatsApp status screen: status images, status videos and the statuses already saved.
 */
public final class Whatsapp extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon ends the activity with finish().
        toolbar.setNavigationOnClickListener(view -> finish());
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), getLifecycle(), 1);
        // Pages keep the order they are added in: position 0 is images, 1 is videos and 2 is
        // saved. Each title is added in the same call as its page, so titles.get(position) names
        // that page.
        adapter.addFragment(new ImageStatusFragment(), getString(R.string.statusImages));
        adapter.addFragment(new VideoStatusFragment(), getString(R.string.statusVideos));
        adapter.addFragment(new DownloadedStatusFragment(), getString(R.string.statusSavedTab));
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // setAdapter must run first, since TabLayoutMediator.attach throws if the ViewPager2 has
        // no adapter. Each tab then takes the title stored at its position.
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), viewPager,
                (tab, position) -> tab.setText(adapter.titles.get(position))).attach();
    }
}
