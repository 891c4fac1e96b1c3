/*
 * Builds an explicit intent for one activity, either named by a property or resolved from the
 * launcher entry in the manifest, and copies prefixed properties into it as String extras. It then
 * starts the activity and drives the main looper in real time, so posted work and replies from
 * other threads both get to run. After the optional taps it writes to stdout the window size, the
 * visible texts of the window and of a showing dialog, and the next started activity. It also
 * saves a PNG of the window when launch.png is set.
 */
package com.dalvitor.app.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import com.dalvitor.testutil.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test of its own (RunApp runs it; surefire skips it, its name doesn't end in Test): starts
 * the manifest's launcher activity, or the activity named by -Dlaunch.activity with the string
 * extras -Dlaunch.extra.NAME=VALUE (as Android's host starts an activity by explicit intent), in
 * a Robolectric sandbox, lets it run for -Dlaunch.seconds (default 3), taps the views showing the
 * texts in -Dlaunch.click (comma-separated, each followed by that wait) and prints the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The application Robolectric built from the manifest under test; its package name scopes
        // both the launcher query and the class name below.
        Context ctx = RuntimeEnvironment.getApplication();
        String name = System.getProperty("launch.activity");
        Intent intent;
        // An empty launch.activity counts as unset, so -Dlaunch.activity= still falls back to the
        // launcher.
        if (name == null || name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
            // With several launcher activities, the first one the package manager returns is
            // taken.
            name = found.get(0).activityInfo.name;
        } else {
            intent = new Intent();
        }
        // The component takes the context's package, so the activity must be declared in this
        // app's manifest even when named by property.
        intent.setClassName(ctx, name);
        // For example -Dlaunch.extra.id=7 adds the extra "id" with the String "7", never an int,
        // so an activity reading it as an int gets its default.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("launch.extra.")) {
                intent.putExtra(key.substring("launch.extra.".length()), System.getProperty(key));
            }
        }
        System.out.println("application: " + ctx.getClass().getName());
        System.out.println("activity: " + name);

        // Throws ClassNotFoundException for an unknown name and ClassCastException for a class
        // that is not an Activity.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // A non-numeric launch.seconds fails here with NumberFormatException.
        long seconds = Long.parseLong(System.getProperty("launch.seconds", "3"));
        run(seconds);

        View decor = activity.getWindow().getDecorView();
        String clicks = System.getProperty("launch.click", "");
        // The empty check is needed because "".split(",") yields one empty label. Labels are not
        // trimmed, so "A, B" asks for " B".
        for (String label : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            System.out.println("click: " + label);
            Views.click(decor, label);
            run(seconds);
        }
        System.out.println("window: " + decor.getWidth() + "x" + decor.getHeight());
        System.out.println("visible texts:");
        printTexts(decor);
        // Only the most recent dialog is checked; an earlier one that is still showing is not
        // printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The application's queue is read first and the activity's only when it is empty, so at
        // most one started intent is printed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(activity).getNextStartedActivity();
        // An implicit intent has no component, so its action and data URI are printed instead.
        if (next != null) System.out.println("started next: " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData()));

        String png = System.getProperty("launch.png");
        // A zero width means the window was never laid out, and createBitmap rejects a zero size.
        if (png != null && decor.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File(png).getAbsoluteFile();
            // getAbsoluteFile gives a bare name such as "shot.png" a non-null parent directory.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out);
        }
    }

    /**
     * Each step advances the looper clock 100 ms and also sleeps 100 ms, so threads outside the
     * looper can post their results. For example, 3 seconds gives 30 steps; 0 gives none.
     */
    private static void run(long seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void printTexts(View v) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Zero-sized views are laid out but occupy no space, so their text is not counted as
            // visible.
            if (t != null && t.length() > 0 && v.getWidth() > 0 && v.getHeight() > 0) {
                int[] xy = new int[2];
                // Window pixels; the xhdpi qualifier makes one dp two pixels.
                v.getLocationInWindow(xy);
                System.out.println("  [" + xy[0] + "," + xy[1] + "] " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth-first in child order, so texts print in layout order.
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
