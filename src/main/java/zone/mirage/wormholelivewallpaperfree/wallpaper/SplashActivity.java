/*
 * Shows a splash layout, optionally locked to portrait. After 500 ms it runs an ActionRunnable on
 * the main thread.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import compat.ActivityDelegate;
import compat.BaseActivity;

import handlers.ActionRunnable;

import zone.mirage.wormholelivewallpaperfree.R;

public final class SplashActivity extends BaseActivity {
   public static final int defaultFlags;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityDelegate.applyDefaults();
      // Portrait is requested only when portrait_only is true.
      if (this.getResources().getBoolean(R.bool.portrait_only)) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      View view = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
      // Inflation is checked for null before the root is cast and installed.
      if (view == null) {
         throw new NullPointerException("rootView");
      }

      // The delayed runnable is posted after the content is set, so the splash layout is visible
      // for at least the 500 ms delay.
      this.setContentView((LinearLayout) view);
      (new Handler(Looper.getMainLooper())).postDelayed(new ActionRunnable(8, this), 500L);
   }

   static {
      defaultFlags = 0;
   }
}
