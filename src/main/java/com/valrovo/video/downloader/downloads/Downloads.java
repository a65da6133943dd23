package com.valrovo.video.downloader.downloads;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valrovo.video.downloader.R;

import java.io.File;

import app.base.BaseActivity;
import app.download.CompletedDownloadsFragment;
import app.download.InProgressDownloadsFragment;
import app.download3.FileAddedListener;
import app.download3.MessageListener;
import app.download3.VideoUtilsKt;
import app.ui2.FragmentTabAdapter;
import app.vault.VaultViewModel;

/**
 * The downloads screen: an in-progress tab and a completed tab. A completed file's menu deletes
 * it here (onFileAdded) or moves it to the vault (onMessage); both end in a reload of the
 * completed tab through the view model.
 */
public final class Downloads extends BaseActivity implements FileAddedListener, MessageListener {
    public VaultViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), getLifecycle(), 0);
        adapter.addFragment(new InProgressDownloadsFragment(), getString(R.string.inProgress));
        adapter.addFragment(new CompletedDownloadsFragment(), getString(R.string.completed));
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), viewPager,
                (tab, position) -> tab.setText(adapter.titles.get(position))).attach();
    }

    @Override
    public void onFileAdded(String path) {
        if (new File(path).delete()) {
            viewModel.loadFiles();
        } else {
            VideoUtilsKt.deleteMediaFile(this, path);
        }
    }

    @Override
    public void onMessage(String path) {
        RelativeLayout loading = findViewById(R.id.loading);
        VideoUtilsKt.loadPrivateVideo(this, path, this, loading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the system delete request that deleteMediaFile starts.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            viewModel.loadFiles();
        }
    }
}
