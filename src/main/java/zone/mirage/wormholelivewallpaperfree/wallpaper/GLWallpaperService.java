/*
 * Live wallpaper service: each engine it creates owns one GL surface view. That view draws into
 * the engine's surface holder instead of a window. The engine creates the view in onCreate,
 * resumes or pauses it as visibility changes, and in onDestroy destroys its native renderer and
 * detaches it. Calling any of those callbacks before onCreate throws
 * UninitializedPropertyAccessException.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class GLWallpaperService extends WallpaperService {
   @Override
   public final Engine onCreateEngine() {
      // A new engine is returned on each call, so every engine has its own surface view and
      // renderer.
      return new WallpaperEngine();
   }

   public final class WallpaperEngine extends Engine {
      public EngineSurfaceView wallpaperGLSurfaceView;

      @Override
      public final void onCreate(SurfaceHolder surfaceHolder) {
         Intrinsics.checkNotNullParameter(surfaceHolder, "surfaceHolder");
         super.onCreate(surfaceHolder);
         // Created with the service as its context.
         this.wallpaperGLSurfaceView = new EngineSurfaceView(GLWallpaperService.this);
      }

      @Override
      public final void onDestroy() {
         super.onDestroy();
         EngineSurfaceView surfaceView = this.wallpaperGLSurfaceView;
         if (surfaceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperGLSurfaceView");
            throw null;
         }

         // release tears down the native renderer and detaches the view after the engine has been
         // destroyed.
         surfaceView.release();
      }

      @Override
      public final void onVisibilityChanged(boolean visible) {
         super.onVisibilityChanged(visible);
         // Visible engines resume GL rendering; hidden ones pause it, so no frames are drawn while
         // the wallpaper is not shown.
         if (visible) {
            EngineSurfaceView surfaceView = this.wallpaperGLSurfaceView;
            if (surfaceView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("wallpaperGLSurfaceView");
               throw null;
            }

            surfaceView.onResume();
         } else {
            EngineSurfaceView surfaceView = this.wallpaperGLSurfaceView;
            if (surfaceView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("wallpaperGLSurfaceView");
               throw null;
            }

            surfaceView.onPause();
         }

      }

      // Renders into the wallpaper engine's surface instead of a window surface
      public final class EngineSurfaceView extends WormholeGLSurfaceView {
         @Override
         public SurfaceHolder getHolder() {
            // Overriding getHolder sends all GL surface work to the engine's holder.
            SurfaceHolder holder = WallpaperEngine.this.getSurfaceHolder();
            Intrinsics.checkNotNullExpressionValue(holder, "surfaceHolder");
            return holder;
         }

         /**
          * The renderer can still be null, so destroy is skipped in that case.
          * onDetachedFromWindow is then called by hand, because this view is never attached to a
          * window.
          */
         public final void release() {
            WormholeNativeRenderer renderer = this.renderer;
            if (renderer != null) {
               renderer.destroy();
            }

            this.onDetachedFromWindow();
         }

         public EngineSurfaceView(GLWallpaperService context) {
            // No XML attributes are passed, since the view is built in code.
            super(context, null);
         }
      }
   }
}
