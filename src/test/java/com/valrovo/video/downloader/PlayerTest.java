/*
 * Runs the video player activity under Robolectric on real MP4 files written to a temporary
 * folder, and checks skipping through the list, the playlist dialog, playback speed, the lock,
 * mute, rotation, scaling and picture-in-picture. open writes one clip per name and passes their
 * paths and a start index in the intent. It keeps the ActivityController so a test can later take
 * the activity down through its lifecycle. The click and icon helpers press a view and then call
 * Env.run, and assertPlaying polls until the player has really moved. assertReleased waits on an
 * earlier player's playback thread, which shows that each skip builds a new player and frees the
 * old one.
 */
package com.valrovo.video.downloader;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.SpeedChangeListener;

import com.example.mobivideoplayer.activities.MobiVideoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Rule;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.TextTrackImpl;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The rule gives each test a new folder and deletes it afterwards, so names may repeat across
     * tests; within one test a repeated name makes newFile throw.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by every open call, but only the first test uses it, to take the activity down and check
     * that the last player is released.
     */
    private ActivityController<MobiVideoPlayer> controller;

    /** A one-minute MP4 the player can read (one timed-text track; it plays on the clock alone). */
    private String clip(String name) throws IOException {
        // One subtitle line from 0 to 60000 ms gives the file a one-minute length with no audio or
        // video track to decode.
        TextTrackImpl text = new TextTrackImpl();
        text.getSubs().add(new TextTrackImpl.Line(0, 60000, name));
        Movie movie = new Movie();
        movie.addTrack(text);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream after the container is written through its
            // channel, before the path is handed to the player.
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        return file.getPath();
    }

    /**
     * Clips are written in argument order, so position indexes that order; for example open(1,
     * "a.mp4", "b.mp4", "c.mp4") should start on b.mp4. setup takes the activity to resumed before
     * it is returned.
     */
    private MobiVideoPlayer open(int position, String... names) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            paths.add(clip(name));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobiVideoPlayer.class)
                .putExtra("position", position).putStringArrayListExtra("videoArrayList", paths);
        controller = Robolectric.buildActivity(MobiVideoPlayer.class, intent).setup();
        return controller.get();
    }

    /** A released player's playback thread ends. */
    private static void assertReleased(SpeedChangeListener exo) throws InterruptedException {
        // The thread is taken before waiting. The 5000 ms cap on join means a player that is never
        // released fails the isAlive check instead of hanging the test.
        Thread playback = exo.exoPlayer.getPlaybackLooper().getThread();
        playback.join(5000);
        assertFalse("the old player is released", playback.isAlive());
    }

    private static void click(MobiVideoPlayer player, int id) {
        player.findViewById(id).performClick();
        // Every click is followed by Env.run(100), so work the click posts is given time before
        // the next assertion.
        Env.run(100);
    }

    /** Taps the icon-bar entry with the given title. */
    private static void icon(MobiVideoPlayer player, String title) {
        // Robolectric lays nothing out on its own. Measuring with 0 specs (UNSPECIFIED) and laying
        // out a 2000 by 200 box makes the RecyclerView bind its rows; without this getChildCount
        // can stay at 0.
        RecyclerView bar = player.findViewById(R.id.recyclerview_icon);
        bar.measure(0, 0);
        bar.layout(0, 0, 2000, 200);
        // Only rows attached in that 2000 px width are searched, so an entry bound beyond it ends
        // in the AssertionError below.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View entry = bar.getChildAt(i);
            if (((TextView) entry.findViewById(R.id.icon_title)).getText().toString().equals(title)) {
                entry.performClick();
                Env.run(100);
                return;
            }
        }
        throw new AssertionError("no icon " + title);
    }

    /** Waits (at most 10 s of player time) for the item to play, then checks it is the one named. */
    private static void assertPlaying(MobiVideoPlayer player, int index, String name) throws InterruptedException {
        // The loop ends only when the player is playing and its position is past 0, so a player
        // that says it is playing but has not moved yet does not pass. Each round also sleeps 10
        // ms of real time so the playback thread can run.
        for (int i = 0; i < 200 && !(player.player.isPlaying() && player.player.getCurrentPosition() > 0); i++) {
            Env.run(50);
            Thread.sleep(10);
        }
        assertTrue(player.player.isPlaying());
        // Both the item index and the title view are checked, so a stale title on the right item
        // still fails.
        assertEquals(index, player.player.getCurrentMediaItemIndex());
        assertEquals(name, ((TextView) player.findViewById(R.id.video_title)).getText().toString());
    }

    @Test
    public void playsTheFirstThenNextAndKeepsTheChosenSpeed() throws Exception {
        MobiVideoPlayer player = open(0, "first.mp4", "second.mp4");
        assertPlaying(player, 0, "first.mp4");

        // player.player is replaced on every skip, so the first player is kept here to check its
        // release afterwards.
        SpeedChangeListener first = player.player;
        click(player, R.id.exo_play_next);
        assertPlaying(player, 1, "second.mp4");
        assertReleased(first);

        icon(player, "Speed");
        AlertDialog speeds = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // clickOnItem(4) picks the fifth entry of the speed list, which the test expects to mean
        // 2x and to close the dialog.
        shadowOf(speeds).clickOnItem(4);
        assertEquals(2f, player.player.getPlaybackParameters().speed, 0f);
        assertFalse(speeds.isShowing());

        click(player, R.id.exo_play_previous);
        assertPlaying(player, 0, "first.mp4");
        // The previous button rebuilds the player again, and the 2x chosen on the second item must
        // carry over to the new one.
        assertEquals("the speed outlives the rebuilt player", 2f, player.player.getPlaybackParameters().speed, 0f);

        SpeedChangeListener last = player.player;
        // Lifecycle calls must run in this order; destroy must release the player that was current
        // at the time.
        controller.pause().stop().destroy();
        assertReleased(last);
    }

    @Test
    public void playlistPickAndTheEndsOfTheList() throws Exception {
        MobiVideoPlayer player = open(1, "a.mp4", "b.mp4", "c.mp4");
        assertPlaying(player, 1, "b.mp4");
        icon(player, "Playlist");
        AlertDialog playlist = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's content view is the playlist itself; the 1000 by 1000 layout gives position
        // 2 a view holder to click.
        RecyclerView list = (RecyclerView) shadowOf(playlist).getView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        SpeedChangeListener picked = player.player;
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A longer run than a plain click, because the pick both closes the dialog and rebuilds
        // the player.
        Env.run(1000);
        assertPlaying(player, 2, "c.mp4");
        assertReleased(picked);
        assertFalse("the pick closes the playlist", playlist.isShowing());

        // The ends differ: from c.mp4 (index 2 of 3) next wraps round to index 0, but from index 0
        // previous stays on a.mp4.
        click(player, R.id.exo_play_next);
        assertPlaying(player, 0, "a.mp4");
        click(player, R.id.exo_play_previous);
        assertPlaying(player, 0, "a.mp4");
    }

    @Test
    public void lockMuteRotateAspectAndPopup() throws Exception {
        // The feature must be declared before the activity opens, or the Popup entry cannot enter
        // picture-in-picture.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        MobiVideoPlayer player = open(0, "one.mp4");
        click(player, R.id.unlock);
        // Locking hides the whole control layout and leaves only the lock view to tap.
        assertEquals(View.INVISIBLE, player.findViewById(R.id.root_layout).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.lock).getVisibility());
        click(player, R.id.lock);
        assertEquals(View.VISIBLE, player.findViewById(R.id.root_layout).getVisibility());

        icon(player, "Mute");
        assertEquals(0f, player.player.getVolume(), 0f);
        icon(player, "Rotate");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        // Each press moves to the next mode (FILL, ZOOM, FIT), so three presses make a full cycle
        // and end on FIT.
        click(player, R.id.scaling);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.binding.playerView.getResizeMode());
        click(player, R.id.scaling);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.binding.playerView.getResizeMode());
        click(player, R.id.scaling);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player.binding.playerView.getResizeMode());

        icon(player, "Popup");
        assertTrue(player.isInPictureInPictureMode());
    }
}
