/*
 * Drives the onboarding activity under Robolectric by taps, then checks which question page is
 * shown and which screen starts. The helpers run the main looper until idle after every tap, so
 * fragment transactions and posted work finish before a page is read. Each test sets
 * AppState.remoteConfig first: the default config ends at ExpHome, the other one at Home.
 */
package com.valrovo.video.downloader;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.state.AppState;

import com.google.android.material.card.MaterialCardView;
import com.valrovo.video.downloader.boarding.Boarding;
import com.valrovo.video.downloader.boarding.boardingFrags.Question1;
import com.valrovo.video.downloader.boarding.boardingFrags.Question2;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.remoteConfig.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The onboarding questions lead to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BoardingTest {

    private static Fragment page(Boarding boarding) {
        // Fragment transactions commit asynchronously; idling the looper first lets
        // findFragmentById see the page the last tap asked for.
        shadowOf(Looper.getMainLooper()).idle();
        return boarding.getSupportFragmentManager().findFragmentById(R.id.boardingContainer);
    }

    private static void click(Boarding boarding, int id) {
        boarding.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersLeadToTheHomeScreenTheConfigNames() {
        AppState.remoteConfig = new RemoteConfig();
        Boarding boarding = Robolectric.buildActivity(Boarding.class).setup().get();
        assertTrue(page(boarding) instanceof Question1);
        click(boarding, R.id.next);
        assertTrue("next needs a chosen card", page(boarding) instanceof Question1);
        click(boarding, R.id.question1Option5);
        click(boarding, R.id.question1Option5);
        click(boarding, R.id.next);
        assertTrue("a card chosen twice is cleared", page(boarding) instanceof Question1);
        click(boarding, R.id.question1Option7);
        click(boarding, R.id.next);
        assertTrue(page(boarding) instanceof Question2);

        click(boarding, R.id.next);
        // getNextStartedActivity returns null when nothing was started since the last call, so any
        // start here would mean continue ignored the missing choice.
        assertNull("continue needs a choice", shadowOf(boarding).getNextStartedActivity());
        click(boarding, R.id.question4Option1);
        click(boarding, R.id.question4Option2);
        Question2 question2 = (Question2) page(boarding);
        // Reads option 1's card colour after option 2 was tapped too, pinning down how the first
        // card looks once a second is chosen.
        assertEquals(-1, ((MaterialCardView) question2.binding.question4Option1).getCardBackgroundColor().getDefaultColor());
        click(boarding, R.id.next);
        assertEquals(ExpHome.class.getName(), shadowOf(boarding).getNextStartedActivity().getComponent().getClassName());
        // Boarding finishes itself after starting the home screen, so back does not return to the
        // questions.
        assertTrue(boarding.isFinishing());
    }

    @Test
    public void upReturnsToTheFirstQuestionAndSkipGoesHome() {
        // The twelve arguments are positional; with this set the final skip leads to Home instead
        // of ExpHome.
        AppState.remoteConfig = new RemoteConfig(true, 0, 30, true, true, false, false, false, false, false, false, true);
        Boarding boarding = Robolectric.buildActivity(Boarding.class).setup().get();
        page(boarding);
        click(boarding, R.id.skip);
        assertTrue(page(boarding) instanceof Question2);
        click(boarding, R.id.back);
        assertTrue(page(boarding) instanceof Question1);
        click(boarding, R.id.skip);
        // Called only to idle the looper, so the second question is in place before the next skip.
        page(boarding);
        click(boarding, R.id.skip);
        assertEquals(Home.class.getName(), shadowOf(boarding).getNextStartedActivity().getComponent().getClassName());
    }
}
