/*
 * Builds Home under Robolectric with UpdateManager's static test switch on or off, calls Env.run,
 * and then reads back the flow type and request code that UpdateManager recorded and the snackbar
 * Home shows. setUp and tearDown both reset the switch, because it is static and a true value
 * would otherwise carry into whichever test runs next. setUp also applies Env.shippedConfig before
 * any Home is built.
 */
package com.valrovo.video.downloader;

import android.widget.TextView;

import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;

import com.valrovo.video.downloader.home.Home;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The in-app update Home checks for when it opens. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void setUp() throws Exception {
        UpdateManager.setUpdateAvailableForTest(false);
        Env.shippedConfig();
    }

    @After
    public void tearDown() {
        UpdateManager.setUpdateAvailableForTest(false);
    }

    @Test
    public void anAvailableUpdateDownloadsFlexiblyAndInstallCompletesIt() {
        UpdateManager.setUpdateAvailableForTest(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(500);
        assertEquals(UpdateManager.FLEXIBLE, UpdateManager.startedFlowType);
        // 100 is the request code Home hands over when it starts the flexible flow.
        assertEquals(100, UpdateManager.startedRequestCode);
        // Finding the material snackbar's action button by this id shows that a snackbar with an
        // action is on screen.
        TextView install = home.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Install", install.getText().toString());
        // The flag is read before the click, so the final pair of assertions shows that the click,
        // and not setup or the download, set updateCompleted.
        boolean before = UpdateManagerFactory.create(home).impl.updateCompleted;
        install.performClick();
        Env.run(100);
        assertFalse(before);
        assertTrue(UpdateManagerFactory.create(home).impl.updateCompleted);
    }

    @Test
    public void noUpdateStartsNothing() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(500);
        // startedFlowType stays -1 when Home starts no flow, and findViewById gives null because
        // no snackbar was shown.
        assertEquals(-1, UpdateManager.startedFlowType);
        assertNull(home.findViewById(com.google.android.material.R.id.snackbar_action));
    }
}
