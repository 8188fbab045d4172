package com.zenmeto.distribution;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenmeto.distribution.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (`mvn -q test -Dtest=Start`): runs the app from SplashActivity in Robolectric, its host here, against the
 * backend stand-in, prints the text of the screen it reaches and saves that screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity main = TestSupport.launch();
        View screen = main.getWindow().getDecorView();
        // The wait ends at the first "¥" on screen, which is taken to mean the home page has
        // loaded.
        TestSupport.waitFor("the home page", () -> TestSupport.text(screen).contains("¥"));
        System.out.println("Reached " + main.getClass().getSimpleName() + ", against " + TestSupport.server().url() + ":");
        System.out.println(TestSupport.text(screen));
        // Real pixels need the NATIVE graphics mode set on the class; the view is drawn at its
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, where the build's target folder lives.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + png.getPath());
    }
}
