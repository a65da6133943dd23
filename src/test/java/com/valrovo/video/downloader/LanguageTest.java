package com.valrovo.video.downloader;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.boarding.Boarding;
import com.valrovo.video.downloader.languages.data.DataLanguage;
import com.valrovo.video.downloader.languages.ui.Language;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.LanguageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: choose the app language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Language open(String onboarding) {
        Intent intent = new Intent(app, Language.class);
        if (onboarding != null) {
            intent.putExtra("onboarding", onboarding);
        }
        return Robolectric.buildActivity(Language.class, intent).setup().get();
    }

    /** Taps the grid cell of the language; returns the cell. */
    private View tap(Language language, String name) {
        int position = 0;
        while (!((DataLanguage) ((List) language.languages).get(position)).getName().equals(name)) {
            position++;
        }
        RecyclerView grid = language.findViewById(R.id.recycler);
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void chosenLanguageIsKeptAppliedAndShownNextTime() {
        Language language = open(null);
        View cell = tap(language, "French");
        assertEquals(0xFF346ADE, ((ColorDrawable) cell.getBackground()).getColor());
        language.findViewById(R.id.setLanguage).performClick();
        assertTrue(language.isFinishing());
        assertEquals("fr", LanguageUtil.getSelectedCode(app));
        assertEquals("French", LanguageUtil.getLanguageName(app));
        assertEquals("fr", Locale.getDefault().getLanguage());

        Language again = open(null);
        assertEquals("fr", again.languageAdapter.selectedItem);
        tap(again, "German");
        again.findViewById(R.id.setLanguage).performClick();
        assertEquals("de", LanguageUtil.getSelectedCode(app));
        assertEquals("German", LanguageUtil.getSavedLanguage(app));
    }

    @Test
    public void firstRunHasNoWayBackAndGoesOnToTheQuestions() {
        Language language = open("first");
        assertNull(((Toolbar) language.findViewById(R.id.toolbar)).getNavigationIcon());
        language.onBackPressed();
        assertFalse(language.isFinishing());
        language.findViewById(R.id.setLanguage).performClick();
        assertEquals(Boarding.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterVisitHasBackArrowThatCloses() {
        Language language = open(null);
        Toolbar toolbar = language.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        language.onBackPressed();
        assertTrue(language.isFinishing());
    }
}
