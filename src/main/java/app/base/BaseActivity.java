/*
 * Applies the saved language before the screen's own creation, and recreates the screen on restart
 * when the selected code differs from the one it started with.
 */
package app.base;

import android.os.Bundle;

import prefs.LanguageUtil;

/**
 * The one base activity of the app's screens. Each screen takes the saved language as it is
 * created, once one is saved; a screen that the user comes back to after the language was
 * changed is recreated in it.
 */
public class BaseActivity extends i.q_2 {

    /** The language code this screen was created with. */
    private String languageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate, so views inflated afterwards take its
        // resources.
        if (LanguageUtil.isLanguageSaved(this)) {
            LanguageUtil.applySavedLanguage(this);
        }
        languageCode = LanguageUtil.getSelectedCode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Example: a screen created with "en" is restarted after "fr" was chosen. The codes
        // differ, so recreate() runs onCreate again, and that applies "fr".
        if (!languageCode.equals(LanguageUtil.getSelectedCode(this))) {
            recreate();
        }
    }
}
