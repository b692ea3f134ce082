/*
 * Looks up the launcher activity class by name from the package's launch intent instead of naming
 * it, brings it fully up and focused, then draws its whole window into an ARGB bitmap written out
 * as PNG. NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.fenlevan.airforcecommando;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's start, not a test: opens the manifest's launcher activity as a launcher does and
 * saves what its window shows to target/menu.png. Run it with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // Gives the window focus as a screen shown to the user would have, after setup has laid it
        // out.
        controller.windowFocusChanged(true);

        View window = controller.get().getWindow().getDecorView();
        // The decor view has a real size only after layout; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));

        // The path is relative, so it resolves against the working directory, which must already
        // contain target.
        File file = new File("target/menu.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The menu's picture: " + file.getAbsolutePath());
    }
}
