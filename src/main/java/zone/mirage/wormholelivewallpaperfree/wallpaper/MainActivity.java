/*
 * Main screen: shows the wormhole GL view under a row of buttons and ties the GL view to the
 * activity's lifecycle. onCreate inflates the layout, checks that nine views are present, stores
 * them in a binding and sets a click listener on six buttons. The GL view resumes in onResume and
 * pauses in onPause. In onDestroy, its native renderer is destroyed before the activity finishes.
 * The lifecycle methods all read binding, which is set only when onCreate completes, and they
 * throw UninitializedPropertyAccessException if it is unset.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import compat.ActivityDelegate;
import compat.BaseActivity;

import databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import listeners.MainMenuClickListener;
import listeners.OverlayClickListener;

import views.ViewUtils;

import zone.mirage.wormholelivewallpaperfree.R;

public final class MainActivity extends BaseActivity {
   public boolean menuHidden;
   public ActivityMainBinding binding;
   /**
    * Always 0.
    */
   public static final int defaultFlags;

   public MainActivity() {
   }

   @Override
   public final void onResume() {
      ActivityMainBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The GL view is resumed before super.onResume runs.
      viewBinding.glSurfaceViewWormhole.onResume();
      super.onResume();
   }

   @Override
   public final void onPause() {
      ActivityMainBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Rendering is paused before super.onPause runs.
      viewBinding.glSurfaceViewWormhole.onPause();
      super.onPause();
   }

   @Override
   public final void onDestroy() {
      ActivityMainBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The renderer may not exist yet, so the native teardown is skipped when it is null. The
      // destroy happens before super.onDestroy.
      WormholeNativeRenderer renderer = viewBinding.glSurfaceViewWormhole.renderer;
      if (renderer != null) {
         renderer.destroy();
      }

      super.onDestroy();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityDelegate.applyDefaults();
      // Portrait is requested only when the portrait_only resource is
      // true for the current configuration.
      if (this.getResources().getBoolean(R.bool.portrait_only)) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      // Inflated with no parent, so the view stays detached until setContentView.
      View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      // missingId is updated before each lookup. When any lookup returns null, control drops to
      // the throw below, which reports the ID being looked up at that point. For example, if the
      // menu button is missing, the message names ib_button_menu.
      int missingId = R.id.gl_surface_view_wormhole;
      WormholeGLSurfaceView surfaceView = (WormholeGLSurfaceView) ViewUtils.findChildView(view, R.id.gl_surface_view_wormhole);
      if (surfaceView != null) {
         missingId = R.id.ib_button_info;
         ImageButton infoButton = (ImageButton) ViewUtils.findChildView(view, R.id.ib_button_info);
         if (infoButton != null) {
            missingId = R.id.ib_button_menu;
            ImageButton menuButton = (ImageButton) ViewUtils.findChildView(view, R.id.ib_button_menu);
            if (menuButton != null) {
               missingId = R.id.ib_button_settings;
               ImageButton settingsButton = (ImageButton) ViewUtils.findChildView(view, R.id.ib_button_settings);
               if (settingsButton != null) {
                  missingId = R.id.ib_button_share;
                  ImageButton shareButton = (ImageButton) ViewUtils.findChildView(view, R.id.ib_button_share);
                  if (shareButton != null) {
                     missingId = R.id.ib_button_upgrade;
                     ImageButton upgradeButton = (ImageButton) ViewUtils.findChildView(view, R.id.ib_button_upgrade);
                     if (upgradeButton != null) {
                        missingId = R.id.ll_button_container;
                        LinearLayout buttonContainer = (LinearLayout) ViewUtils.findChildView(view, R.id.ll_button_container);
                        if (buttonContainer != null) {
                           missingId = R.id.tv_button_set_wallpaper;
                           TextView setWallpaperButton = (TextView) ViewUtils.findChildView(view, R.id.tv_button_set_wallpaper);
                           if (setWallpaperButton != null) {
                              ConstraintLayout root = (ConstraintLayout) view;
                              // The binding is built only once all nine views have been found, and
                              // it is installed before the listeners use it.
                              this.binding = new ActivityMainBinding(root, surfaceView, infoButton, menuButton,
                                    settingsButton, shareButton, upgradeButton, buttonContainer, setWallpaperButton);
                              this.setContentView(root);
                              ActivityMainBinding viewBinding = this.binding;
                              if (viewBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // There are two listener types, MainMenuClickListener and
                              // OverlayClickListener. Each receives this activity and an index,
                              // and each index from 0 to 2 is used once per type across the six
                              // buttons.
                              viewBinding.tvButtonSetWallpaper.setOnClickListener(new MainMenuClickListener(this, 0));
                              viewBinding = this.binding;
                              if (viewBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              viewBinding.ibButtonInfo.setOnClickListener(new OverlayClickListener(this, 0));
                              viewBinding = this.binding;
                              if (viewBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              viewBinding.ibButtonUpgrade.setOnClickListener(new MainMenuClickListener(this, 1));
                              viewBinding = this.binding;
                              if (viewBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              viewBinding.ibButtonSettings.setOnClickListener(new OverlayClickListener(this, 1));
                              viewBinding = this.binding;
                              if (viewBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              viewBinding.ibButtonShare.setOnClickListener(new MainMenuClickListener(this, 2));
                              viewBinding = this.binding;
                              if (viewBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              viewBinding.ibButtonMenu.setOnClickListener(new OverlayClickListener(this, 2));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups above returned null.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   static {
      defaultFlags = 0;
   }
}
