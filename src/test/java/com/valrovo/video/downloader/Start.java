/*
 * Walks the app from its launcher activity through at most eight screens, printing each screen's
 * visible texts and saving a PNG of it. start finds the launcher activity in the manifest and
 * builds each activity from the intent the previous one started. It then runs the looper, and if
 * nothing starts it presses setLanguage, skip and skip in turn, each only if shown. runUntilNext
 * polls for a started activity while advancing the main looper. show prints the window and any
 * open dialog, then draws the window at 1080 by 1920. shots numbers the files across the whole
 * walk.
 */
package com.valrovo.video.downloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the server stand-in on 127.0.0.1, then the app as a launcher runs it: the
 * manifest's launcher activity, its looper run through its timers, each activity it starts
 * followed; every screen's visible texts printed and drawn to target/screens/. Where a screen
 * waits for the user (the first-run language and onboarding), its confirm or skip is pressed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Incremented before use, so the first file is 01-<activity>.png; two-digit padding keeps the
     * files in order up to 99.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in on " + Env.server());
        Env.processStart();
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()));
        // The regex needs an intent-filter right after the activity tag, with the MAIN action
        // first in it, and the first match is used. Without a match, group(1) throws
        // IllegalStateException.
        Matcher m = Pattern.compile("<activity android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"").matcher(manifest);
        m.find();
        // A relative name is prefixed with the package; for example ".splash.Splash" becomes
        // com.valrovo.video.downloader.splash.Splash.
        String name = m.group(1).startsWith(".") ? "com.valrovo.video.downloader" + m.group(1) : m.group(1);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), name);
        // The walk stops after eight screens, or when a screen and all its buttons start nothing.
        for (int screen = 0; screen < 8 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Env.run(500);
            show(activity);
            intent = runUntilNext(activity);
            // The buttons are tried in this order; skip is listed twice so a second onboarding
            // page can be skipped too. Each press waits for a new screen, and the screen is shown
            // again when nothing starts.
            int[] answers = {R.id.setLanguage, R.id.skip, R.id.skip};
            for (int i = 0; intent == null && i < answers.length; i++) {
                View button = activity.findViewById(answers[i]);
                if (button != null && button.isShown()) {
                    button.performClick();
                    intent = runUntilNext(activity);
                    if (intent == null) {
                        show(activity);
                    }
                }
            }
        }
    }

    /** Runs the main looper through its timers (and lets background work land) until a screen is started. */
    private static Intent runUntilNext(Activity activity) throws InterruptedException {
        // 150 rounds of 100 ms make 15 s of main-looper time. The 20 ms real sleep lets background
        // work post its results. Intents without a component, such as a chooser, are taken off the
        // queue and passed over.
        for (int i = 0; i < 150; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   [dialog]");
            print(dialog.getWindow().getDecorView());
        }
        // Measuring EXACTLY at 1080 by 1920 gives every screen the same size as the bitmap it is
        // drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // A first frame starts any cross-fade (the image loader's); the second shows it done.
        root.draw(new Canvas(bitmap));
        // Advancing the clock 300 ms between the two draws lets any running animation reach its
        // end before the second frame.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Only text views with non-empty text are printed; groups are searched depth-first in
        // child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
