// Stand-in for the trimmer screen of the video trimmer library (com.gowtham.library; no registry
// here serves it): picks a start and an end with two seek bars and cuts the MP4 file through
// mp4parser (no transcoding) into the folder TrimVideo was given.
package com.gowtham.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gowtham.library.utils.Mp4Files;
import com.gowtham.library.utils.TrimVideo;

import org.mp4parser.muxer.container.mp4.MovieCreator;

import java.io.File;
import java.util.Locale;

public class ActivityVideoTrimmer extends Activity {
    public static final String EXTRA_PATH = "trim_path";
    public static final String EXTRA_OUTPUT = "trim_output";
    public static final String EXTRA_EXTENSION = "trim_extension";

    public SeekBar startBar;
    public SeekBar endBar;
    public TextView rangeText;
    public Button trimButton;
    String path;
    // Seek bar steps are tenths of a second
    int steps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra(EXTRA_PATH);
        try {
            steps = (int) Math.round(Mp4Files.duration(MovieCreator.build(path)) * 10);
        } catch (Exception | Error e) {
            steps = 0;
        }
        if (steps <= 0) {
            Toast.makeText(this, "This file cannot be trimmed", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The screen is built in code with two plain seek bars and no video preview, while the
        // library's trimmer plays the clip and shows a thumbnail range bar.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(new File(path).getName());
        title.setTextSize(18);
        layout.addView(title);
        rangeText = new TextView(this);
        layout.addView(rangeText);
        startBar = new SeekBar(this);
        startBar.setMax(steps);
        endBar = new SeekBar(this);
        endBar.setMax(steps);
        endBar.setProgress(steps);
        SeekBar.OnSeekBarChangeListener keepOrder = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The start stays before the end
                if (bar == startBar && progress >= endBar.getProgress()) {
                    endBar.setProgress(Math.min(steps, progress + 1));
                } else if (bar == endBar && progress <= startBar.getProgress()) {
                    startBar.setProgress(Math.max(0, progress - 1));
                }
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        startBar.setOnSeekBarChangeListener(keepOrder);
        endBar.setOnSeekBarChangeListener(keepOrder);
        layout.addView(startBar);
        layout.addView(endBar);
        trimButton = new Button(this);
        trimButton.setText("Trim");
        trimButton.setOnClickListener(v -> trim());
        layout.addView(trimButton);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);
        setContentView(layout);
        showRange();
    }

    void showRange() {
        rangeText.setText(String.format(Locale.US, "%.1f s - %.1f s", startBar.getProgress() / 10.0, endBar.getProgress() / 10.0));
    }

    void trim() {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = getIntent().getStringExtra(EXTRA_EXTENSION);
        File out = new File(getIntent().getStringExtra(EXTRA_OUTPUT), base + "_" + System.currentTimeMillis() + extension);
        try {
            Mp4Files.cut(path, out, startBar.getProgress() / 10.0, endBar.getProgress() / 10.0);
        } catch (Exception | Error e) {
            e.printStackTrace();
            out.delete();
            Toast.makeText(this, "Trimming failed", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Toast.makeText(this, "Saved to " + out.getPath(), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, new Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, out.getPath()));
        finish();
    }
}
