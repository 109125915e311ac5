/*
 * Runs the app from its launcher entry and captures the screen it lands on. The one method
 * resolves the launcher and lets its delay pass, then follows the first intent it started into a
 * second activity. Last, it renders that activity's decor view into a PNG. Each step needs the one
 * before: without advancing the looper, the launcher has not yet asked for the next activity and
 * there is no intent to follow.
 */
package com.app.thought.collection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README), not a test: plays Android's part. It finds the launcher activity
 * through the manifest's MAIN/LAUNCHER filter, starts it, lets its delay pass, starts the activity
 * it asked for, prints that activity's class and title and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Takes the first resolved entry. asSubclass throws ClassCastException if that class is
        // not an Activity.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, main).setup().get();
        // Advances the paused main looper's clock by 1500 ms, so messages the launcher posted with
        // a delay up to that long run now.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(first).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        ShadowLooper.idleMainLooper();
        // An AppCompat activity keeps its shown title on the support action bar, so the cast reads
        // it from there and falls back to Activity.getTitle otherwise.
        CharSequence title = shown instanceof AppCompatActivity
                ? ((AppCompatActivity) shown).getSupportActionBar().getTitle() : shown.getTitle();
        System.out.println("Started: " + shown.getClass().getName() + " - " + title);
        View root = shown.getWindow().getDecorView();
        // setup() and the idle have laid out the decor view, so its width and height are the
        // window's. A zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which must already contain a
        // target directory or the stream cannot open. try-with-resources closes the file after the
        // PNG is written.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
