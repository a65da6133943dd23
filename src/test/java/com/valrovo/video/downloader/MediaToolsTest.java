/*
 * Robolectric tests that drive the vault, merge, trim and extract-audio screens the way a user
 * would, through clicks on their views and dialogs, and then check the files each tool leaves on
 * disk. Each test first writes small MP4 files with mp4(), which builds them with mp4parser. Files
 * written under CAMERA are registered in MediaStoreStandIn, so the gallery sheet's MediaStore
 * query returns them. setUp installs that provider and a file-descriptor hook that reports each
 * file's real duration to the shadow metadata retriever. Background steps are awaited with
 * waitFor, which polls a condition while calling Env.run, and item() forces a RecyclerView layout
 * so its rows exist.
 */
package com.valrovo.video.downloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mobivideoplayer.activities.MobiVideoPlayer;
import com.gowtham.library.ui.ActivityVideoTrimmer;
import com.valrovo.video.downloader.extract.Extract;
import com.valrovo.video.downloader.merge.Merge;
import com.valrovo.video.downloader.trim.Trim;
import com.valrovo.video.downloader.vault.Vault;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jcodec.codecs.mpa.Mp3Decoder;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.mp4parser.muxer.AbstractTrack;
import org.mp4parser.muxer.MemoryDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import prefs.LanguageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vault, merge, trim and extract-audio tools that pick videos from the gallery sheet. */
@RunWith(RobolectricTestRunner.class)
public class MediaToolsTest {
    /**
     * The output folders under Env.APP_DOWNLOADS are this package name plus a suffix, so MERGED,
     * TRIMMED and EXTRACTED are where the tests expect each tool's output to land.
     */
    private static final String PKG = "com.valrovo.video.downloader";
    /**
     * Only files that mp4() writes under this folder go into MediaStoreStandIn.videos and so
     * appear in the gallery sheet. Files written elsewhere are seen only by screens that list a
     * folder directly.
     */
    private static final File CAMERA = new File("/storage/emulated/0/DCIM/MediaToolsTest");
    private static final File MERGED = new File(Env.APP_DOWNLOADS, PKG + "_Merged");
    private static final File TRIMMED = new File(Env.APP_DOWNLOADS, PKG + "_Trimmed");
    private static final File EXTRACTED = new File(Env.APP_DOWNLOADS, PKG + "_Extracted");
    /** Where Vault's restore puts a file under Robolectric: its external files folder has no "files" part. */
    private static final File RESTORED = new File("/storage/emulated/0/Android/data/" + PKG);

    /**
     * The provider is registered under the "media" authority, the authority of MediaStore's
     * content URIs, so the app's MediaStore queries land in MediaStoreStandIn.query.
     */
    @Before
    public void setUp() {
        // The device's media scanner: the gallery sheet asks MediaStore for the videos the test made
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        // The device's metadata retriever: the real length of the MP4 file behind the descriptor (the
        // stream is left open: closing it would close the app's descriptor)
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            // The key must differ per descriptor: the duration is stored under it, and the
            // retriever looks it up by the same name for that data source.
            String key = "fd" + fd.hashCode();
            try {
                // millis reads the movie header of the file behind the descriptor; for a 50-frame
                // file from mp4() that gives 2000.
                ShadowMediaMetadataRetriever.addMetadata(key, MediaMetadataRetriever.METADATA_KEY_DURATION,
                        String.valueOf(millis(new IsoFile(new FileInputStream(fd).getChannel()))));
            } catch (Exception e) {
                // not an MP4 file: no duration
            }
            // The key is returned even when no duration was stored, so the retriever still gets a
            // data source.
            return key;
        });
    }

    @After
    public void tearDown() {
        // videos is static, so without clearing it the next test's gallery sheet would list files
        // that this test wrote and that the lines below delete.
        MediaStoreStandIn.videos.clear();
        Env.clean();
        // CAMERA and RESTORED are removed by name because the tests write into both.
        Env.delete(CAMERA);
        Env.delete(RESTORED);
    }

    @Test
    public void vaultKeepsPickedVideoBehindPinThenRestoresAndDeletes() throws Exception {
        // Two camera files of 2 s and 3 s at 25 frames per second, both in the gallery; firstBytes
        // keeps the first file's content to compare with the restored copy.
        File first = mp4(new File(CAMERA, "first.mp4"), 50, true);
        File second = mp4(new File(CAMERA, "second.mp4"), 75, true);
        byte[] firstBytes = Files.readAllBytes(first.toPath());

        // On a first launch no PIN is stored, so the dialog creates one: after 1234 it closes and
        // LanguageUtil.getPin returns it.
        Vault vault = Robolectric.buildActivity(Vault.class).setup().get();
        Dialog pin = ShadowDialog.getLatestDialog();
        enterPin(pin, "1234");
        assertFalse(pin.isShowing());
        assertEquals("1234", LanguageUtil.getPin(vault));

        // A second launch finds the stored PIN, so the same dialog now checks it, with its button
        // reading Done; a wrong PIN leaves the dialog open and shows a message.
        vault = Robolectric.buildActivity(Vault.class).setup().get();
        pin = ShadowDialog.getLatestDialog();
        assertEquals("Done", ((TextView) pin.findViewById(R.id.createPin)).getText().toString());
        enterPin(pin, "4321");
        assertTrue("a wrong PIN keeps the vault covered", pin.isShowing());
        assertEquals("Wrong PIN", ((TextView) pin.findViewById(R.id.pinText)).getText().toString());
        enterPin(pin, "1234");
        assertFalse(pin.isShowing());

        RecyclerView grid = vault.findViewById(R.id.recyclerView);
        for (File original : Arrays.asList(first, second)) {
            // Each round opens the gallery sheet, picks one video and confirms the move. The move
            // is done once the camera file is gone, which is why the loop waits on exists() rather
            // than on the grid.
            vault.findViewById(R.id.openGallery).performClick();
            tapGalleryVideo(original);
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
            waitFor(() -> !original.exists());
        }
        // Both moved files then appear in the grid, and the empty-state view is hidden.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, vault.findViewById(R.id.noDataFound).getVisibility());

        // Restore the first pick, delete the second
        item(grid, names(vault.adapter.items).indexOf("first.mp4")).findViewById(R.id.menu).performClick();
        vault.findViewById(R.id.unprotect).performClick();
        // The row of first.mp4 is looked up by name in vault.adapter.items because the grid order
        // is not fixed. The restored copy goes under RESTORED, keeping the DCIM/MediaToolsTest
        // path the file had before it entered the vault, and must match the original byte for
        // byte.
        File restored = new File(RESTORED, "DCIM/" + CAMERA.getName() + "/first.mp4");
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(Arrays.equals(firstBytes, Files.readAllBytes(restored.toPath())));
        assertEquals("Video restored", ShadowToast.getTextOfLatestToast());

        // Another file under the second pick's name in its folder: a restore loses neither
        File other = mp4(new File(RESTORED, "DCIM/" + CAMERA.getName() + "/second.mp4"), 25, true);
        // With a file already at the target path, the restore is expected to do nothing: the vault
        // still holds one file, the grid shows one row, and the other file stays.
        item(grid, 0).findViewById(R.id.menu).performClick();
        vault.findViewById(R.id.unprotect).performClick();
        // Nothing visible changes when the restore is refused, so a fixed 500 ms run takes the
        // place of a waitFor.
        Env.run(500);
        assertEquals(1, vaultFiles(vault).size());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(other.exists());

        // Delete removes the last vault file, and the empty-state view shows again.
        item(grid, 0).findViewById(R.id.menu).performClick();
        vault.findViewById(R.id.delete).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, vault.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(0, vaultFiles(vault).size());
    }

    @Test
    public void vaultPinIsAskedAfterEachStopButNotAfterPlaying() throws Exception {
        // Written straight into the app's external files folder under DCIM/Camera, the tree that
        // vaultFiles walks, so the vault lists it without any gallery pick. It is not under
        // CAMERA, so MediaStoreStandIn never sees it.
        File kept = mp4(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera/kept.mp4"), 25, true);
        ActivityController<Vault> controller = Robolectric.buildActivity(Vault.class).setup();
        Vault vault = controller.get();
        Dialog pin = ShadowDialog.getLatestDialog();
        // Two digits are refused with a toast, and the dialog stays open.
        enterPin(pin, "12");
        assertEquals("Enter all four digits", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShowing());
        enterPin(pin, "1234");
        RecyclerView grid = vault.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);

        // A full stop-and-restart cycle covers the vault with the PIN dialog again.
        controller.pause().stop().restart().start().resume();
        pin = ShadowDialog.getLatestDialog();
        assertTrue("back from elsewhere the PIN is asked again", pin.isShowing());
        enterPin(pin, "1234");

        item(grid, 0).findViewById(R.id.thumbnail).performClick();
        // The thumbnail starts the player for a result, passing a one-item path list.
        ShadowActivity.IntentForResult play = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(MobiVideoPlayer.class.getName(), play.intent.getComponent().getClassName());
        assertEquals(Collections.singletonList(kept.getPath()), play.intent.getStringArrayListExtra("videoArrayList"));
        // The result is delivered between stop and restart, as when a device returns from the
        // player; the vault then resumes without asking for the PIN.
        controller.pause().stop();
        shadowOf(vault).receiveResult(play.intent, Activity.RESULT_OK, null);
        controller.restart().start().resume();
        assertFalse("back from the player no PIN is asked", ShadowDialog.getLatestDialog().isShowing());

        item(grid, 0).findViewById(R.id.menu).performClick();
        // Share opens a chooser that wraps an ACTION_SEND intent, and it hides the menu.
        vault.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(vault).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(View.GONE, ((View) vault.binding.menu).getVisibility());

        controller.pause().stop().restart().start().resume();
        // Closing the PIN dialog instead of entering the PIN finishes the vault.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue("closing the PIN dialog leaves the vault", vault.isFinishing());
    }

    @Test
    public void mergeJoinsPickedVideosIntoNamedFileListedWithItsMenu() throws Exception {
        // two has an audio track and three has none; they are 50 and 75 frames long.
        File two = mp4(new File(CAMERA, "two.mp4"), 50, true);
        File three = mp4(new File(CAMERA, "three.mp4"), 75, false);

        Merge merge = Robolectric.buildActivity(Merge.class).setup().get();
        merge.findViewById(R.id.openGallery).performClick();
        tapGalleryVideo(two);
        tapGalleryVideo(three);
        // Each tap adds the picked video to the merge strip.
        assertEquals(2, ((RecyclerView) merge.findViewById(R.id.recycleMergeVideos)).getAdapter().getItemCount());
        merge.findViewById(R.id.merge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast, and the dialog stays up for another try.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.name)).setText("joined");
        dialog.findViewById(R.id.submit).performClick();
        // The output is the dialog text plus .mp4, in MERGED. 50 + 75 frames at 25 per second is
        // 5000 ms, allowed to be off by 100.
        File joined = new File(MERGED, "joined.mp4");
        // The merge finishes the activity when it is done, so the test waits on isFinishing.
        waitFor(merge::isFinishing);
        assertEquals("Videos merged", ShadowToast.getTextOfLatestToast());
        // A clip with sound and one without: the pictures of both, one after the other
        assertEquals(5000, millis(joined), 100);

        // A fresh Merge lists the files in MERGED; each row shows the name and the duration as
        // mm:ss, so 5000 ms shows as 00:05.
        merge = Robolectric.buildActivity(Merge.class).setup().get();
        RecyclerView list = merge.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = item(list, 0);
        assertEquals("joined.mp4", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("00:05", ((TextView) row.findViewById(R.id.duration)).getText().toString());
        row.findViewById(R.id.menu).performClick();
        // The row menu is a dialog whose delete removes both the file and the row; with no rows
        // left, the empty-state view shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(joined.exists());
        assertEquals(View.VISIBLE, merge.findViewById(R.id.noDataFound).getVisibility());
    }

    @Test
    public void mergeNeedsTwoToFiveVideosAndAPlainNewName() throws Exception {
        // Six one-second camera videos, one more than a merge may take.
        List<File> videos = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            videos.add(mp4(new File(CAMERA, "v" + i + ".mp4"), 25, true));
        }
        // taken.mp4 goes into MERGED, not CAMERA, so it is not in the gallery; it only makes the
        // name taken already used.
        mp4(new File(MERGED, "taken.mp4"), 25, true);
        Merge merge = Robolectric.buildActivity(Merge.class).setup().get();
        // Merge with nothing picked is refused.
        merge.findViewById(R.id.merge).performClick();
        assertEquals("Select at least 2 videos", ShadowToast.getTextOfLatestToast());

        merge.findViewById(R.id.openGallery).performClick();
        for (File video : videos) {
            tapGalleryVideo(video);
        }
        // The sixth tap is refused, and selectedFiles keeps the first five in tap order.
        assertEquals("You can merge at most 5 videos", ShadowToast.getTextOfLatestToast());
        assertEquals(videos.subList(0, 5), merge.selectedFiles);
        RecyclerView strip = merge.findViewById(R.id.recycleMergeVideos);
        // The strip's delete on row 0 drops v1, leaving v2 to v5.
        item(strip, 0).findViewById(R.id.delete).performClick();
        assertEquals(videos.subList(1, 5), merge.selectedFiles);
        // A drag of the first strip item over the second
        item(strip, 1);
        // item(strip, 1) lays the strip out so both view holders exist. onMove from position 0 to
        // 1 then swaps v2 and v3 in selectedFiles.
        merge.itemCallback.onMove(strip, strip.findViewHolderForAdapterPosition(0), strip.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList(videos.get(2), videos.get(1), videos.get(3), videos.get(4)), merge.selectedFiles);

        merge.findViewById(R.id.merge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("a-b");
        dialog.findViewById(R.id.submit).performClick();
        // A hyphen breaks the rule of letters, digits and underscore only.
        assertEquals("Use only letters, digits and _", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.name)).setText("taken");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("A video with this name already exists", ShadowToast.getTextOfLatestToast());
        // A name clash keeps the dialog open and leaves the selection untouched.
        assertTrue(dialog.isShowing());
        assertEquals(4, merge.selectedFiles.size());

        // A picked video deleted before the merge starts: the merge is reported failed
        assertTrue(videos.get(4).delete());
        ((EditText) dialog.findViewById(R.id.name)).setText("fresh");
        dialog.findViewById(R.id.submit).performClick();
        // videos.get(4) is v5, still in the selection after the swap, so the merge of four reaches
        // a missing file. The dialog closes, a failure toast shows, and no fresh.mp4 is left
        // behind.
        waitFor(() -> !dialog.isShowing());
        assertEquals("The videos could not be merged", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(MERGED, "fresh.mp4").exists());
    }

    @Test
    public void mergedFileMenuPlaysTrimsMergesSharesAndMakesPrivate() throws Exception {
        // A file already in MERGED is listed by Merge at start, so each menu action below works on
        // row 0.
        File clip = mp4(new File(MERGED, "clip.mp4"), 25, true);
        Merge merge = Robolectric.buildActivity(Merge.class).setup().get();
        RecyclerView list = merge.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        menuAction(list, R.id.play);
        // Play starts the player directly, not for a result, with the file's path as a one-item
        // list.
        Intent play = shadowOf(merge).getNextStartedActivity();
        assertEquals(MobiVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(Collections.singletonList(clip.getPath()), play.getStringArrayListExtra("videoArrayList"));
        menuAction(list, R.id.trimVideo);
        // Trim starts the trimmer for a result with TRIMMED as its output folder; trimmer() builds
        // that screen from the intent.
        assertEquals(TRIMMED.getPath(), new File(trimmer(merge).getIntent().getStringExtra(ActivityVideoTrimmer.EXTRA_OUTPUT)).getPath());
        menuAction(list, R.id.mergeVideo);
        Intent again = shadowOf(merge).getNextStartedActivity();
        assertEquals(Merge.class.getName(), again.getComponent().getClassName());
        assertEquals(clip.getPath(), again.getStringExtra("mergeItem"));
        // Merge from the menu reopens Merge with mergeItem set. The new screen preselects that
        // file and opens the gallery sheet for the rest.
        Merge withItem = Robolectric.buildActivity(Merge.class, again).setup().get();
        assertEquals(Collections.singletonList(clip), withItem.selectedFiles);
        assertTrue("the gallery sheet opens for the others", ShadowDialog.getLatestDialog().isShowing());
        menuAction(list, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(merge).getNextStartedActivity().getAction());

        // Make private needs a stored PIN: without one it shows a toast and leaves the file in
        // place.
        menuAction(list, R.id.makePrivate);
        assertEquals("Open private videos and set a PIN first", ShadowToast.getTextOfLatestToast());
        assertTrue(clip.exists());
        // Writing the PIN into the pin preferences under the key pin is enough for the menu to
        // accept it; commit stores it before the next click.
        merge.getSharedPreferences("pin", 0).edit().putString("pin", "1234").commit();
        menuAction(list, R.id.makePrivate);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // After confirming, the file leaves MERGED and the list, and it is the only file in the
        // vault's folder.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(clip.exists());
        assertEquals(Collections.singletonList("clip.mp4"), names(vaultFiles(merge)));
    }

    @Test
    public void trimCutsPickedVideoIntoShorterListedFile() throws Exception {
        // 100 frames, a 4 s clip.
        File clip = mp4(new File(CAMERA, "clip.mp4"), 100, true);

        ActivityController<Trim> controller = Robolectric.buildActivity(Trim.class).setup();
        Trim trim = controller.get();
        trim.findViewById(R.id.openGallery).performClick();
        tapGalleryVideo(clip);
        // The gallery pick starts the trimmer for a result, and trimmer() consumes that started
        // intent.
        ActivityVideoTrimmer trimmer = trimmer(trim);
        // The test expects about 100 ms per bar step: 10 to 30 gives 2000 ms, and later an end of
        // 10 gives 1000 ms.
        trimmer.startBar.setProgress(10);
        trimmer.endBar.setProgress(30);
        trimmer.trimButton.performClick();
        assertTrue(trimmer.isFinishing());
        // The trimmer finishes with the output path in its result intent, and the file lands in
        // TRIMMED.
        File out = new File(shadowOf(trimmer).getResultIntent().getStringExtra("trimmed_video_path"));
        assertEquals(TRIMMED, out.getParentFile());
        assertEquals(2000, millis(out), 100);

        // Back from the trimmer screen
        controller.pause().resume();
        // pause then resume, as when returning from the trimmer, makes Trim reload its list of
        // TRIMMED.
        RecyclerView list = trim.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(out.getName(), ((TextView) item(list, 0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, trim.findViewById(R.id.noDataFound).getVisibility());

        // A listed file trimmed again from its menu goes into the same folder
        item(list, 0).findViewById(R.id.menu).performClick();
        // Trimming a listed file goes through the same trimmer and into the same output folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.trimVideo).performClick();
        trimmer = trimmer(trim);
        trimmer.endBar.setProgress(10);
        trimmer.trimButton.performClick();
        File again = new File(shadowOf(trimmer).getResultIntent().getStringExtra("trimmed_video_path"));
        assertEquals(TRIMMED, again.getParentFile());
        assertTrue(again.getName().endsWith(".mp4"));
        assertEquals(1000, millis(again), 100);

        // A video as Trenzy downloads it (H.264 with MP3 sound) is cut too
        File trenzy = new File(CAMERA, "trenzy.mp4");
        // The copied file was not written by mp4(), so it is added to MediaStoreStandIn.videos by
        // hand to show in the gallery.
        Files.copy(new File("stubs/server/www/trenzy/2.mp4").toPath(), trenzy.toPath());
        MediaStoreStandIn.videos.add(trenzy);
        trim.findViewById(R.id.openGallery).performClick();
        tapGalleryVideo(trenzy);
        trimmer = trimmer(trim);
        trimmer.startBar.setProgress(5);
        trimmer.endBar.setProgress(20);
        trimmer.trimButton.performClick();
        File cut = new File(shadowOf(trimmer).getResultIntent().getStringExtra("trimmed_video_path"));
        assertEquals(TRIMMED, cut.getParentFile());
        // For this file the exact cut length is not asserted, only that it is shorter than the
        // source.
        assertTrue(millis(cut) < millis(trenzy));
        controller.pause().resume();
        // Three trimmed files are now listed.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void extractWritesMp3OrWavAndExtractScreenListsThem() throws Exception {
        // 2 s with audio: 31 AAC frames of 1024 samples, which is 31744 samples at 16 kHz.
        mp4(new File(MERGED, "song.mp4"), 50, true);
        // Extraction finishes Merge, so each format gets a fresh Merge; the radio button picks MP3
        // or WAV in the convert dialog.
        for (int format : new int[]{R.id.radioButtonMP3, R.id.radioButtonwav}) {
            Merge merge = Robolectric.buildActivity(Merge.class).setup().get();
            RecyclerView list = merge.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            item(list, 0).findViewById(R.id.menu).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.extractAudio).performClick();
            Dialog convert = ShadowDialog.getLatestDialog();
            convert.findViewById(format).performClick();
            convert.findViewById(R.id.btnOk).performClick();
            waitFor(merge::isFinishing);
            assertEquals("Audio extracted", ShadowToast.getTextOfLatestToast());
        }
        // The clip's 2 s of 16 kHz mono: as 16-bit PCM within one AAC frame, as MP3 frames that
        // decode to about as much (the encoder adds its delay and padding)
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(new File(EXTRACTED, "song.wav").toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // The checks read a 44-byte canonical WAV header in little-endian order: RIFF at 0, WAVE
        // at 8, channel count at 22, sample rate at 24 and data size at 40.
        assertEquals("RIFF", new String(wav.array(), 0, 4, StandardCharsets.US_ASCII));
        assertEquals("WAVE", new String(wav.array(), 8, 4, StandardCharsets.US_ASCII));
        assertEquals(1, wav.getShort(22));
        assertEquals(16000, wav.getInt(24));
        // The data chunk must cover the rest of the file.
        assertEquals(wav.capacity() - 44, wav.getInt(40));
        // Bytes divided by 2 are 16-bit samples; the clip's 31744 lies within 1024, one AAC frame,
        // of 32000.
        assertEquals(32000, wav.getInt(40) / 2, 1024);
        // The MP3 may be 1600 samples, 0.1 s at 16 kHz, away from 32000.
        assertEquals(32000, mp3Samples(new File(EXTRACTED, "song.mp3")), 1600);

        // Extract lists the EXTRACTED folder; its order is not fixed, so the titles are sorted
        // before comparing.
        Extract extract = Robolectric.buildActivity(Extract.class).setup().get();
        RecyclerView list = extract.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            titles.add(((TextView) item(list, i).findViewById(R.id.title)).getText().toString());
        }
        Collections.sort(titles);
        assertEquals(Arrays.asList("song.mp3", "song.wav"), titles);
    }

    @Test
    public void extractReportsVideoWithoutAudioAndKeepsExistingAudio() throws Exception {
        // silent.mp4 has no audio track. song.mp3 is written in advance as one byte so that the
        // song's extraction meets an existing file.
        mp4(new File(MERGED, "silent.mp4"), 50, false);
        mp4(new File(MERGED, "song.mp4"), 50, true);
        File existing = new File(EXTRACTED, "song.mp3");
        existing.getParentFile().mkdirs();
        Files.write(existing.toPath(), new byte[]{1});
        Merge merge = Robolectric.buildActivity(Merge.class).setup().get();
        RecyclerView list = merge.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        for (String name : Arrays.asList("silent.mp4", "song.mp4")) {
            // Both extractions fail: the silent video reports no audio and the song's output name
            // is taken, so Merge never finishes.
            extractAsMp3(list, name);
        }
        assertEquals("This file already exists", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("This video has no audio"));
        // Only the one-byte song.mp3 is in EXTRACTED, and it is not overwritten.
        assertEquals(Arrays.asList("song.mp3"), Arrays.asList(EXTRACTED.list()));
        assertEquals(1, existing.length());
        assertFalse(merge.isFinishing());

        // MP3 sound, as in the server's Trenzy videos: 3.1 s of 32 kHz mono, about as much again as MP3
        Files.copy(new File("stubs/server/www/trenzy/1.mp4").toPath(), new File(MERGED, "tone.mp4").toPath());
        // A third file in MERGED needs a new Merge to be listed.
        Merge again = Robolectric.buildActivity(Merge.class).setup().get();
        RecyclerView all = again.findViewById(R.id.recyclerView);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        extractAsMp3(all, "tone.mp4");
        waitFor(again::isFinishing);
        // 99072 samples are expected, within 3200, which is 0.1 s at 32 kHz.
        assertEquals(99072, mp3Samples(new File(EXTRACTED, "tone.mp3")), 3200);
    }

    // --- helpers ---

    /** Extracts the listed video's sound with the convert dialog's default choice, MP3. */
    private static void extractAsMp3(RecyclerView list, String name) {
        // Every row is checked, and a match opens its menu. When no title matches, no menu opens
        // and the next line acts on whatever dialog was latest.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) item(list, i).findViewById(R.id.title)).getText().toString().equals(name)) {
                item(list, i).findViewById(R.id.menu).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.extractAudio).performClick();
        Dialog convert = ShadowDialog.getLatestDialog();
        convert.findViewById(R.id.btnOk).performClick();
        // Waiting for the convert dialog to close means a second call opens its menu only after
        // this one is gone, so getLatestDialog finds the right sheet.
        waitFor(() -> !convert.isShowing());
    }

    /** The samples that the MP3 file's frames decode to. */
    private static int mp3Samples(File file) throws IOException {
        // The whole file is decoded frame by frame; each decodeFrame call is expected to move the
        // buffer past one frame, which ends the loop at the end of the data.
        ByteBuffer mp3 = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
        int samples = 0;
        for (Mp3Decoder decoder = new Mp3Decoder(); mp3.hasRemaining(); ) {
            // A fresh 4608-byte output buffer for each frame; its remaining bytes are 16-bit
            // samples, hence the division by 2.
            samples += decoder.decodeFrame(mp3, ByteBuffer.allocate(4608)).getData().remaining() / 2;
        }
        return samples;
    }

    /**
     * Types the digits and presses createPin, the button that both creates and checks the PIN
     * depending on the dialog's state; the 100 ms run lets the dialog react before the caller
     * asserts.
     */
    private static void enterPin(Dialog pin, String digits) {
        ((EditText) pin.findViewById(R.id.pinView)).setText(digits);
        pin.findViewById(R.id.createPin).performClick();
        Env.run(100);
    }

    /** Taps the video in the gallery sheet's grid once the sheet has loaded it. */
    private static void tapGalleryVideo(File video) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView videos = sheet.findViewById(R.id.videoList);
        // The sheet fills its grid from the provider query, so the helper waits for a non-empty
        // adapter before searching it.
        waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        List<?> shown = ((adapter.VideoAdapter) videos.getAdapter()).listData;
        int position = 0;
        // Searches listData for the row whose path is the file. A file that is not listed runs
        // past the end, and the test fails with an IndexOutOfBoundsException.
        while (!((app.model.FilePathDuration) shown.get(position)).path.equals(video.getPath())) {
            position++;
        }
        item(videos, position).performClick();
        Env.run(100);
    }

    /** The trimmer screen the host started, created from the host's intent. */
    private static ActivityVideoTrimmer trimmer(Activity host) {
        // getNextStartedActivityForResult consumes the intent, so each call returns the trimmer
        // started after the previous one.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ActivityVideoTrimmer.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityVideoTrimmer.class, intent).setup().get();
    }

    /** Opens the row's menu sheet and taps one of its actions. */
    private static void menuAction(RecyclerView list, int action) {
        // Always row 0, so lists used with this helper hold one file.
        item(list, 0).findViewById(R.id.menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        Env.run(100);
    }

    private static List<String> names(List<?> files) {
        List<String> names = new ArrayList<>();
        for (Object file : files) {
            // Each entry must be a File; the cast fails otherwise.
            names.add(((File) file).getName());
        }
        return names;
    }

    private static View item(RecyclerView list, int position) {
        // A RecyclerView binds rows only once it is laid out. The fixed 1080x1920 size gives it
        // room to bind the first rows, so the view holder exists; a row that doesn't fit in that
        // height would still be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<File> vaultFiles(Activity activity) {
        List<File> files = new ArrayList<>();
        // The vault's files are found by walking the app's external files folder, the folder the
        // PIN test writes kept.mp4 into.
        collect(activity.getExternalFilesDir(null), files);
        return files;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles returns null for a missing folder, which counts as empty.
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    /** Runs the main looper, with background work landing between steps, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // A 10 s wall-clock limit; if the condition never holds, the final assert fails the test
        // with timed out.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Env.run(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static long millis(File mp4) throws IOException {
        try (IsoFile iso = new IsoFile(mp4.getPath())) {
            return millis(iso);
        }
    }

    private static long millis(IsoFile iso) {
        MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
        // The integer arithmetic truncates: a duration of 50000 at timescale 25000 gives 2000 ms.
        return header.getDuration() * 1000 / header.getTimescale();
    }

    /**
     * Writes an MP4 file of the given number of video frames at 25 per second, and with audio a
     * silent AAC track of about the same length.
     */
    private static File mp4(File file, int frames, boolean audio) throws IOException {
        Movie movie = new Movie();
        movie.addTrack(new VideoTrack(frames));
        if (audio) {
            // Silent AAC-LC frames, 16 kHz mono, 1024 samples each: an ADTS header (frame length 11)
            // and a raw_data_block of one single_channel_element (global_gain 100; ics_info of a long
            // window, max_sfb 0; no pulse, TNS or gain control data) and the END element
            byte[] frame = {(byte) 0xFF, (byte) 0xF1, (byte) 0x60, (byte) 0x40, (byte) 0x01, (byte) 0x7F, (byte) 0xFC,
                    (byte) 0x00, (byte) 0xC8, (byte) 0x00, (byte) 0x07};
            // One AAC frame per 1024 samples at 16 kHz. 50 video frames are 2 s or 32000 samples,
            // which gives 31 frames and 31744 samples, a little short of the video.
            int count = frames * 16000 / 25 / 1024;
            byte[] adts = new byte[count * frame.length];
            for (int i = 0; i < count; i++) {
                System.arraycopy(frame, 0, adts, i * frame.length, frame.length);
            }
            // The repeated ADTS frames are parsed into a track as if read from a stream.
            movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(adts)));
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // DefaultMp4Builder lays out all the movie's tracks in one MP4 written to the file's
            // channel.
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        // Only camera files are registered, so files in MERGED or the vault folder stay out of the
        // gallery.
        if (file.getPath().startsWith(CAMERA.getPath())) {
            MediaStoreStandIn.videos.add(file);
        }
        return file;
    }

    /** A video track of one-byte frames, 25 per second, a key frame each second. */
    private static final class VideoTrack extends AbstractTrack {
        /**
         * frames sets both the sample count and the number of sample durations.
         */
        private final int frames;
        private final TrackMetaData meta = new TrackMetaData();
        private final VisualSampleEntry entry = new VisualSampleEntry("avc1");

        VideoTrack(int frames) {
            super("video");
            this.frames = frames;
            // A timescale of 25000 with each sample lasting 1000 units gives 40 ms per frame, or
            // 25 frames per second.
            meta.setTimescale(25000);
            meta.setWidth(16);
            meta.setHeight(16);
            entry.setWidth(16);
            entry.setHeight(16);
        }

        @Override
        public List<SampleEntry> getSampleEntries() {
            return Collections.singletonList(entry);
        }

        @Override
        public long[] getSampleDurations() {
            long[] durations = new long[frames];
            Arrays.fill(durations, 1000);
            return durations;
        }

        @Override
        public long[] getSyncSamples() {
            // (frames + 24) / 25 rounds up: 50 frames give 2 key frames, at sample numbers 1 and
            // 26. Numbering is 1-based, as in an MP4 sync sample table.
            long[] sync = new long[(frames + 24) / 25];
            for (int i = 0; i < sync.length; i++) {
                sync[i] = i * 25L + 1;
            }
            return sync;
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return meta;
        }

        @Override
        public String getHandler() {
            return "vide";
        }

        @Override
        public List<Sample> getSamples() {
            return new AbstractList<Sample>() {
                @Override
                public Sample get(int index) {
                    // Each sample is a new one-byte buffer made on demand, so no sample data is
                    // held.
                    return new SampleImpl(ByteBuffer.wrap(new byte[]{0}), entry);
                }

                @Override
                public int size() {
                    return frames;
                }
            };
        }

        @Override
        public org.mp4parser.boxes.iso14496.part12.SubSampleInformationBox getSubsampleInformationBox() {
            return null;
        }

        @Override
        public void close() {
        }
    }

    /** MediaStore's video table for the gallery sheet: one folder (bucket) per directory of the test's videos. */
    public static final class MediaStoreStandIn extends Env.ReadOnlyProvider {
        /**
         * Shared by all tests and by the provider; mp4() and the trim test add to it, and tearDown
         * clears it.
         */
        static final List<File> videos = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns come back in the order the caller asked for; a column the row lacks is null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File video : videos) {
                Map<String, Object> row = new HashMap<>();
                // _id is the file's first position in videos.
                row.put("_id", videos.indexOf(video));
                row.put("_data", video.getPath());
                // bucket_id is the hash of the parent path, so all videos in one folder share a
                // bucket and the gallery groups them by folder.
                row.put("bucket_id", String.valueOf(video.getParent().hashCode()));
                row.put("bucket_display_name", video.getParentFile().getName());
                try {
                    // The duration comes from the file's movie header, as a string; an unreadable
                    // file reports 0.
                    row.put("duration", String.valueOf(millis(video)));
                } catch (IOException e) {
                    row.put("duration", "0");
                }
                // Only a selection of the form column-then-operator with one argument is handled:
                // the word before the first space is looked up in the row and compared with
                // args[0]. For example, bucket_id equal to the hash of CAMERA's path keeps just
                // the test's camera videos.
                if (selection == null || row.get(selection.split(" ")[0]).toString().equals(args[0])) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }
    }
}
