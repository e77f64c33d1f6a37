/*
 * Walks the app through the host's steps in order. It makes the device report OpenGL ES 2.0 and
 * starts the launcher activity, then lets the splash's delayed task run. It starts the activity
 * that task asked for and saves that window as a PNG. Finally it creates the wallpaper engine and
 * drives it through visibility changes and destruction. Each step prints a line, and nothing here
 * asserts, so a run fails only on an exception.
 */
package zone.mirage.wormholelivewallpaperfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import zone.mirage.wormholelivewallpaperfree.wallpaper.GLWallpaperService;

/**
 * Does the host's part, as the launcher and the wallpaper picker would, under Robolectric: not a test.
 * Run it with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private static void step(String text) {
        System.out.println("[start] " + text);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // This is set before any activity starts, so the preview and the engine find OpenGL ES 2.0
        // and build a renderer. The renderer id printed below depends on it.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        step("device reports OpenGL ES 2.0");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Activity> splash = Robolectric.buildActivity(activityClass(launch), launch).setup();
        step("launcher started " + launch.getComponent().getShortClassName());
        // Advancing the main looper's clock by 500 ms runs the splash's posted task, which starts
        // the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        step("500 ms later the splash is finishing: " + splash.get().isFinishing());

        // Takes the intent the splash started. It is null if the splash has not started one yet.
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<Activity> main = Robolectric.buildActivity(activityClass(next), next).setup();
        step("started " + next.getComponent().getShortClassName());
        View screen = main.get().getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view. The native graphics mode set on the
        // class is what makes the drawn pixels real.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is resolved against the working directory.
        File png = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        step("wrote " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        main.pause().stop().destroy();
        step("main screen paused and destroyed");

        GLWallpaperService service = Robolectric.setupService(GLWallpaperService.class);
        GLWallpaperService.WallpaperEngine engine = (GLWallpaperService.WallpaperEngine) service.onCreateEngine();
        // The engine is created on the holder it owns, just as the host would pass it.
        engine.onCreate(engine.getSurfaceHolder());
        step("wallpaper engine created, renderer " + engine.wallpaperGLSurfaceView.renderer.id);
        engine.onVisibilityChanged(true);
        step("wallpaper engine visible");
        engine.onVisibilityChanged(false);
        step("wallpaper engine hidden");
        engine.onDestroy();
        step("wallpaper engine destroyed");
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the activity class the intent names. The intent must carry an explicit component.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
