/*
 * GL renderer that passes every surface-created, surface-changed and draw-frame callback to native
 * code, together with a per-instance id. It also hands over the app's AssetManager when a surface
 * is created. destroy releases the native state for that id. The native library is loaded when the
 * class is first initialised.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import android.content.Context;
import android.content.res.AssetManager;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.jvm.internal.Intrinsics;

public final class WormholeNativeRenderer implements GLSurfaceView.Renderer {
   public final AssetManager assets;
   public final int id;
   /**
    * Counts renderers constructed in this process; the shown code never decrements it.
    */
   public static int instanceCount;

   @Override
   public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
      AssetManager assetManager = this.assets;
      Intrinsics.checkNotNullExpressionValue(assetManager, "assetManager");
      // The id tells the native side which instance's state to use.
      this.nativeOnSurfaceCreated(this.id, assetManager);
   }

   @Override
   public final void onSurfaceChanged(GL10 gl, int width, int height) {
      this.nativeOnSurfaceChanged(this.id, width, height);
   }

   @Override
   public final void onDrawFrame(GL10 gl) {
      this.nativeOnDrawFrame(this.id);
   }

   public final void destroy() {
      // This is called explicitly by owners such as MainActivity.onDestroy and
      // EngineSurfaceView.release, not by any GL callback.
      this.nativeOnDestroy(this.id);
   }

   private final native void nativeOnSurfaceCreated(int id, AssetManager assetManager);

   private final native void nativeOnSurfaceChanged(int id, int width, int height);

   private final native void nativeOnDrawFrame(int id);

   private final native void nativeOnDestroy(int id);

   public WormholeNativeRenderer(Context context) {
      super();
      // Each renderer gets its own id so the native side can keep separate state
      this.id = instanceCount++;
      this.assets = context.getAssets();
   }

   static {
      System.loadLibrary("wallpaperengine");
   }
}
