/*
 * Keeps the Home screen's clear button and URL buttons in step with the link text as it changes.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.valrovo.video.downloader.home.Home;

import app.download3.VideoUtilsKt;

public final class LinkTextWatcher implements TextWatcher {
    public final Home home;

    public LinkTextWatcher(Home home) {
        this.home = home;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ImageView clear;
        // Only non-null empty text hides the clear button; null text shows it, just like any
        // non-empty text.
        if (s != null && s.length() == 0) {
            clear = home.binding.clear;
            clear.setVisibility(View.GONE);
        } else {
            clear = home.binding.clear;
            clear.setVisibility(View.VISIBLE);
        }

        // Runs on every change, after the clear button has been updated.
        VideoUtilsKt.updateUrlButtons(home, home.binding.linkInput, home.binding.pasteURL, home.binding.pulseView);
    }
}
