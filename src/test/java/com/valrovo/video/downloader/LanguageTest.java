/*
 * Tests the language picker activity under Robolectric, covering what is saved, what is applied
 * and where the user goes next. A helper opens the activity with or without an "onboarding" extra,
 * and another finds a language's index in the activity's list, scrolls the grid to it and clicks
 * that cell. Pressing setLanguage stores the code and name through LanguageUtil and changes the
 * default Locale. Later screens are then checked against strings resolved for that locale. State
 * saved early in a test, such as preferences and the default Locale, is read by its later steps.
 */
package com.valrovo.video.downloader;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.boarding.Boarding;
import com.valrovo.video.downloader.exit.Exit;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.languages.data.DataLanguage;
import com.valrovo.video.downloader.languages.ui.Language;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.LanguageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choose the app language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * The same Application builds the intents and is what LanguageUtil reads the saved choice
     * from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A null argument leaves the extra out, which the tests treat as a later visit with a back
     * arrow; "first" marks the first run. setup() drives the activity to resumed, so its views
     * exist on return.
     */
    private Language open(String onboarding) {
        Intent intent = new Intent(app, Language.class);
        if (onboarding != null) {
            intent.putExtra("onboarding", onboarding);
        }
        return Robolectric.buildActivity(Language.class, intent).setup().get();
    }

    /** Taps the grid cell of the language; returns the cell. */
    private View tap(Language language, String name) {
        // Linear search by display name. A name that is absent runs past the end, and the list's
        // get throws, failing the test.
        int position = 0;
        while (!((DataLanguage) ((List) language.languages).get(position)).getName().equals(name)) {
            position++;
        }
        RecyclerView grid = language.findViewById(R.id.recycler);
        // Scrolling first makes the grid bind the cell; for an unbound position
        // findViewHolderForAdapterPosition returns null and the next line would throw.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fetched again after idling, so the caller gets the view as bound after the click, which
        // need not be the one clicked.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void chosenLanguageIsKeptAppliedAndShownNextTime() {
        Language language = open(null);
        View cell = tap(language, "French");
        // The picked cell's background must be a ColorDrawable with this exact ARGB value; any
        // other drawable type fails on the cast.
        assertEquals(0xFF346ADE, ((ColorDrawable) cell.getBackground()).getColor());
        language.findViewById(R.id.setLanguage).performClick();
        // Opened without the onboarding extra, confirming only closes the picker.
        assertTrue(language.isFinishing());
        assertEquals("fr", LanguageUtil.getSelectedCode(app));
        assertEquals("French", LanguageUtil.getLanguageName(app));
        // The default Locale changes in this process at once, not only in storage.
        assertEquals("fr", Locale.getDefault().getLanguage());

        Language again = open(null);
        // A fresh picker preselects the saved choice, and selectedItem holds the code, not the
        // display name.
        assertEquals("fr", again.languageAdapter.selectedItem);
        tap(again, "German");
        again.findViewById(R.id.setLanguage).performClick();
        assertEquals("de", LanguageUtil.getSelectedCode(app));
        // getSavedLanguage gives the display name, as getLanguageName did for French.
        assertEquals("German", LanguageUtil.getSavedLanguage(app));
    }

    /** The text that the app ships for the string in the given language. */
    private String text(String code, int id) {
        // A copy, so the app's own resources keep their configuration and only the locale differs.
        Configuration configuration = new Configuration(app.getResources().getConfiguration());
        configuration.setLocale(new Locale(code));
        return app.createConfigurationContext(configuration).getString(id);
    }

    private static String shown(android.app.Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    @Test
    public void chosenLanguageShowsOnTheNextScreensAndAtLaterStarts() {
        Language first = open("first");
        tap(first, "German");
        first.findViewById(R.id.setLanguage).performClick();
        // Boarding is built from the very intent the picker started, so it sees whatever the
        // picker sent.
        Boarding boarding = Robolectric.buildActivity(Boarding.class, shadowOf(first).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Guard: if English and German text were equal, the next check would pass without proving
        // the switch.
        assertNotEquals(text("en", R.string.next), text("de", R.string.next));
        assertEquals(text("de", R.string.next), shown(boarding, R.id.next));
        // Built with no intent, as at a normal launch.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        assertEquals(text("de", R.string.homePaste), shown(controller.get(), R.id.pasteURL));

        controller.get().binding.navigationView.getMenu().performIdentifierAction(R.id.language, 0);
        // The menu action started the picker, and its intent is taken from Home's started
        // activities.
        Language later = Robolectric.buildActivity(Language.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        tap(later, "French");
        later.findViewById(R.id.setLanguage).performClick();
        // Home is not recreated: it must pick up French on its way back through restart and
        // resume.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Home home = controller.get();
        assertEquals(text("fr", R.string.homePaste), shown(home, R.id.pasteURL));
        home.onBackPressed();
        Exit exit = Robolectric.buildActivity(Exit.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(text("fr", R.string.exitTitle), shown(exit, R.id.exitTitle));

        // A new start: the process begins in the system language.
        Locale.setDefault(Locale.ENGLISH);
        // Both the default Locale and the resources are reset to English, so the Home built next
        // must apply the saved French by itself.
        Configuration configuration = app.getResources().getConfiguration();
        configuration.setLocale(Locale.ENGLISH);
        app.getResources().updateConfiguration(configuration, app.getResources().getDisplayMetrics());
        Home started = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(text("fr", R.string.homePaste), shown(started, R.id.pasteURL));
    }

    @Test
    public void firstRunHasNoWayBackAndGoesOnToTheQuestions() {
        Language language = open("first");
        // First run: no navigation icon, so there is no way back.
        assertNull(((Toolbar) language.findViewById(R.id.toolbar)).getNavigationIcon());
        language.onBackPressed();
        // Back is ignored in this mode.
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
