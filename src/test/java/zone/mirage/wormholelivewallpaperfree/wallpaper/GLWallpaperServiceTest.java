/*
 * Checks the wallpaper engine's GL lifecycle. With OpenGL ES 2.0 reported, the engine draws into
 * its own surface holder and starts one GL thread that ends after destroy. Without it, the engine
 * runs with no renderer. Each native renderer gets its own id.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GLWallpaperServiceTest {
    /** Told apart by class: a GL thread names itself only once it runs. */
    private static Set<Thread> glThreads() {
        // Collects every live thread of GLSurfaceView's GL thread class, whatever its name.
        return Thread.getAllStackTraces().keySet().stream()
            .filter(thread -> thread.getClass().getName().equals("android.opengl.GLSurfaceView$GLThread"))
            .collect(Collectors.toSet());
    }

    private static GLWallpaperService.WallpaperEngine createEngine() {
        GLWallpaperService service = Robolectric.setupService(GLWallpaperService.class);
        GLWallpaperService.WallpaperEngine engine = (GLWallpaperService.WallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        return engine;
    }

    @Test
    public void engineDrawsIntoItsSurfaceAndFreesItsRendererOnDestroy() throws Exception {
        // Without this report the engine takes the no-renderer path tested below.
        MainActivityTest.reportGlEs2(RuntimeEnvironment.getApplication());
        Set<Thread> before = glThreads();
        GLWallpaperService.WallpaperEngine engine = createEngine();
        GLWallpaperService.WallpaperEngine.EngineSurfaceView view = engine.wallpaperGLSurfaceView;
        assertSame(engine.getSurfaceHolder(), view.getHolder());
        assertTrue(view.getGlSupported());
        assertNotNull(view.renderer);
        // Expects exactly one new GL thread per engine. A GL thread started anywhere else during
        // the test would break this count.
        assertEquals(before.size() + 1, glThreads().size());

        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        // The GL thread ends asynchronously, so this polls up to 100 times at 20 ms, about two
        // seconds, before comparing.
        for (int i = 0; i < 100 && !glThreads().equals(before); i++) {
            Thread.sleep(20);
        }
        assertEquals(before, glThreads());
    }

    @Test
    public void engineWithoutOpenGlEs2RunsWithoutRenderer() {
        GLWallpaperService.WallpaperEngine engine = createEngine();
        assertFalse(engine.wallpaperGLSurfaceView.getGlSupported());
        assertNull(engine.wallpaperGLSurfaceView.renderer);
        // Visibility changes and destroy must not throw when no renderer exists.
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }

    @Test
    public void eachRendererHasItsOwnIdOnTheNativeSide() {
        WormholeNativeRenderer first = new WormholeNativeRenderer(RuntimeEnvironment.getApplication());
        WormholeNativeRenderer second = new WormholeNativeRenderer(RuntimeEnvironment.getApplication());
        // Ids are assigned in construction order, one apart.
        assertEquals(first.id + 1, second.id);
        // The GL arguments are null, so the renderer's callbacks must work without them.
        second.onSurfaceCreated(null, null);
        second.onSurfaceChanged(null, 320, 480);
        second.onDrawFrame(null);
        second.destroy();
        first.destroy();
    }
}
