/*
 * Builds the status image screen in one onCreate call. It inflates the layout, sets the toolbar
 * title from the intent, and makes the toolbar arrow finish the activity. Glide then loads the
 * image path into the image view without blocking the main thread.
 */
package com.valrovo.video.downloader.whatsapp.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.valrovo.video.downloader.R;

import app.base.BaseActivity;

/**
 * Shows one status image full screen: the "image" extra is its path, "title" its name.
 */
public final class WhatsappImage extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_image);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(view -> finish());
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.image));
    }
}
