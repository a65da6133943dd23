/*
 * Runs the WhatsApp status screens end to end on Robolectric against a test copy of shared
 * storage. SharedStorage answers as the system external-storage documents provider over a
 * temporary folder, setUp registers it along with a matching primary volume, and open() writes one
 * photo and one video status before clicking through from Home. Each test then answers the access
 * dialog, either picking a folder or denying, and waits with until() for the tab grids to fill. It
 * drives tiles through tab(), grid() and tile(), which force a 1000x2000 layout so that pages and
 * view holders exist. Saved copies land under Environment.getExternalStorageDirectory(), outside
 * the temporary folder.
 */
package com.valrovo.video.downloader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovo.video.downloader.home.Home;
import com.example.mobivideoplayer.activities.MobiVideoPlayer;
import com.valrovo.video.downloader.whatsapp.activity.Whatsapp;
import com.valrovo.video.downloader.whatsapp.activity.WhatsappImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WhatsApp statuses through the system folder picker (SDK 35). */
@RunWith(RobolectricTestRunner.class)
public class WhatsappTest {
    /**
     * This is the authority of the system external-storage documents provider; registering
     * SharedStorage under it makes tree URIs built for it reach the test provider.
     */
    private static final String STORAGE = "com.android.externalstorage.documents";
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * The device's shared storage as the system documents provider shows it (document "primary:a/b"
     * is file a/b under root). A plain provider: Robolectric's resolver asks in the form that
     * DocumentsProvider refuses.
     */
    public static class SharedStorage extends Env.ReadOnlyProvider {
        /**
         * It is static because Robolectric makes the provider instance, not the test. setUp must
         * set it before any query runs, and it keeps its value from one test to the next until it
         * is set again.
         */
        static File root;

        private static File file(String id) {
            // Strips the 8-character "primary:" prefix, so "primary:Android/media" maps to
            // <root>/Android/media; any id is cut at 8 characters, whatever its prefix.
            return new File(root, id.substring("primary:".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String id = DocumentsContract.getDocumentId(uri);
            String[] ids = {id};
            // A children URI lists the directory, and each entry's id is built by appending its
            // name to the parent id: child "com.whatsapp" of "primary:Android/media" becomes
            // "primary:Android/media/com.whatsapp". Any other URI describes only the document
            // itself.
            if (uri.getLastPathSegment().equals("children")) {
                ids = file(id).list();
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = id + "/" + ids[i];
                }
            }
            // The cursor holds only the caller's projection, and MatrixCursor's named add skips
            // columns that were not requested, so one row builder serves every projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String child : ids) {
                // Only directories get the directory MIME type, and every file reports a generic
                // binary type, so the display name is the only thing here that tells images from
                // videos.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, child).add(Document.COLUMN_DISPLAY_NAME, file(child).getName())
                        .add(Document.COLUMN_MIME_TYPE, file(child).isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The requested mode is ignored and files always open read-only; a missing file gives
            // FileNotFoundException from ParcelFileDescriptor.open.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Before
    public void setUp() throws Exception {
        Env.shippedConfig();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_AUDIO);
        // This must come before the provider is created below and before any query, since every id
        // is resolved against root.
        SharedStorage.root = storage.getRoot();
        ProviderInfo info = new ProviderInfo();
        info.authority = STORAGE;
        info.exported = true;
        info.packageName = app.getPackageName();
        info.name = SharedStorage.class.getName();
        // create(info) attaches the ProviderInfo to the instance. The two package-manager calls
        // that follow make the authority resolvable and mark the component with the
        // documents-provider intent filter.
        Robolectric.buildContentProvider(SharedStorage.class).create(info);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // This adds a mounted, primary, emulated volume named "primary", rooted at the same
        // temporary folder, so the volume and the provider's "primary:" ids point at the same
        // files.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                storage.getRoot(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, each time calling Env.run(100) and then sleeping 20 ms of real
        // time so work on other threads can progress; that caps the sleeping at about 4 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Env.run(100);
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, and a bare assertTrue failure here
        // means it never held.
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView grid(View page) {
        RecyclerView grid = page.findViewById(R.id.recyclerview);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0, and the fixed layout that follows is
        // what lets RecyclerView lay out its holders; without it, findViewHolderForAdapterPosition
        // gives null. Because this reruns on every call, the grid reflects the adapter's current
        // contents.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        return grid;
    }

    private static View tile(View page, int position) {
        // Throws NullPointerException when no holder is laid out at that position, for example
        // position 0 of an empty grid.
        return grid(page).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View tab(Whatsapp screen, int position) {
        ((ViewPager2) screen.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // The decor view is measured at exactly 1000x2000 and laid out so that ViewPager2 lays out
        // the chosen page and creates its fragment; Env.run(200) then runs the queued work.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        Env.run(200);
        // FragmentStateAdapter tags each page fragment "f" followed by its item id, and the item
        // id is the position under the default getItemId, so tab 2 is "f2". requireView throws if
        // that page has no view yet.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Home -> WhatsApp, with two statuses in WhatsApp's folder. */
    private Whatsapp open() throws Exception {
        // This is WhatsApp's status folder inside the temporary storage. The tree granted later is
        // primary:Android/media, so the app has to walk down to
        // com.whatsapp/WhatsApp/Media/.Statuses from there.
        File statuses = new File(storage.getRoot(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Each file gets distinct bytes (3 bytes and 4 bytes), so a saved copy can be matched to
        // its source.
        Files.write(new File(statuses, "photo.jpg").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(statuses, "clip.mp4").toPath(), new byte[] {4, 5, 6, 7});
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.binding.whatsapp.performClick();
        // peek leaves the started intent queued, and the get on the next line then takes it off
        // the queue.
        until(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Whatsapp.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent Home sent, so any extras Home added reach it.
        return Robolectric.buildActivity(Whatsapp.class, intent).setup().get();
    }

    /** Allows access and picks Android/media in the system picker. */
    private static void pick(Whatsapp screen) {
        // Clicks the positive answer on the access dialog the screen showed; the activity it then
        // starts must be the document-tree picker.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Env.run(100);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The result grants Android/media, one level above com.whatsapp, with read, write and
        // persistable flags so that the screen can keep the grant.
        Uri tree = DocumentsContract.buildTreeDocumentUri(STORAGE, "primary:Android/media");
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
    }

    @Test
    public void statusesAreListedAndOneIsSavedThenDeleted() throws Exception {
        Whatsapp screen = open();
        View images = tab(screen, 0);
        pick(screen);
        // The images tab (0) and the videos tab (1) each show exactly one of the two files, so the
        // listing splits photo.jpg from clip.mp4 by kind.
        until(() -> grid(images).getAdapter() != null && grid(images).getAdapter().getItemCount() == 1);
        View videos = tab(screen, 1);
        until(() -> grid(videos).getAdapter() != null && grid(videos).getAdapter().getItemCount() == 1);

        View images2 = tab(screen, 0);
        tile(images2, 0).findViewById(R.id.saveStatus).performClick();
        // The expected path is <external storage>/Download/<package>/<package>_statuses/photo.jpg,
        // and the byte check against 1, 2, 3 proves it is a copy of the status.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/" + app.getPackageName() + "/"
                + app.getPackageName() + "_statuses/photo.jpg");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(saved.toPath()));

        View savedTab = tab(screen, 2);
        // The saved tab (2) lists only the one file saved above.
        assertEquals(1, grid(savedTab).getAdapter().getItemCount());
        // By the time the click returns, delete must have removed the file, emptied the grid and
        // shown the noDataFound view.
        tile(savedTab, 0).findViewById(R.id.delete).performClick();
        assertFalse(saved.exists());
        assertEquals(0, grid(savedTab).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, savedTab.findViewById(R.id.noDataFound).getVisibility());
    }

    @Test
    public void denyClosesTheScreenAndAKeptGrantListsWithoutAsking() throws Exception {
        Whatsapp screen = open();
        tab(screen, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Env.run(100);
        // Answering no to the access dialog must finish the screen.
        assertTrue(screen.isFinishing());

        Uri tree = DocumentsContract.buildTreeDocumentUri(STORAGE, "primary:Android/media");
        // Sets up a grant kept from an earlier session: the persistable permission is taken
        // directly, and the tree URI is stored as a string under key "11permission" in the
        // preferences file of the same name.
        app.getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        app.getSharedPreferences("11permission", 0).edit().putString("11permission", tree.toString()).apply();
        Whatsapp again = open();
        View images = tab(again, 0);
        until(() -> grid(images).getAdapter() != null && grid(images).getAdapter().getItemCount() == 1);
        // The latest dialog is still the one answered above, which means the second screen listed
        // the statuses without asking again.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == ask);
    }

    @Test
    public void tilesOpenPlayAndShare() throws Exception {
        Whatsapp screen = open();
        View images = tab(screen, 0);
        pick(screen);
        until(() -> grid(images).getAdapter() != null && grid(images).getAdapter().getItemCount() == 1);
        // The image tile opens WhatsappImage and passes the status path in the "image" extra.
        tile(images, 0).findViewById(R.id.loadedStatusimg).performClick();
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(WhatsappImage.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("image").endsWith("/photo.jpg"));

        View videos = tab(screen, 1);
        until(() -> grid(videos).getAdapter() != null && grid(videos).getAdapter().getItemCount() == 1);
        tile(videos, 0).findViewById(R.id.loadedStatusimg).performClick();
        assertPlayed(screen, "clip.mp4");
        // Only the clip is saved in this test, so position 0 of the saved tab is clip.mp4.
        tile(videos, 0).findViewById(R.id.saveStatus).performClick();

        View saved = tab(screen, 2);
        tile(saved, 0).findViewById(R.id.loadedStatusimg).performClick();
        assertPlayed(screen, "clip.mp4");
        tile(saved, 0).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, and that intent's EXTRA_STREAM must point at the
        // saved copy under _statuses, not at the original status; the URI itself serves as the
        // failure message.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString(), stream.toString().endsWith("_statuses/clip.mp4"));
    }

    private static void assertPlayed(Activity screen, String name) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive launches in order; the player receives the path as the first entry of
        // videoArrayList.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobiVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringArrayListExtra("videoArrayList").get(0).endsWith("/" + name));
    }
}
