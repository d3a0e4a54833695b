/*
 * Launches the app the way a launcher does. It resolves the package's launch intent and starts
 * that activity through TestApp.start. It then runs the main looper for five seconds so that
 * activity can start the next one, and starts that one as well. Finally it prints the class name
 * of the screen it reached and draws its decor view into a PNG.
 */
package com.lanbera.islamicdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, as a launcher does: mvn -B test -Dtest=LaunchApp
 * (left out of the default test run). Prints the screen it reaches and writes
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        TestApp.install();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = TestApp.start(launcher);
        // Moves the main looper's clock forward five seconds, so anything the first activity
        // posted within that time runs before the next started activity is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Activity screen = TestApp.start(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started: " + screen.getClass().getName());

        View decor = screen.getWindow().getDecorView();
        // The bitmap is sized from the decor view after layout. NATIVE graphics mode makes the
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create
        // folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
