/*
 * Upgrade screen: optionally locks to portrait and inflates the upgrade layout. It binds the
 * "upgrade now" and "watch demo" buttons and gives each one an ActionClickListener with its own
 * index. If either button is missing, onCreate throws and names it.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import compat.ActivityDelegate;
import compat.BaseActivity;

import databinding.ActivityUpgradeBinding;

import handlers.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

import zone.mirage.wormholelivewallpaperfree.R;

public final class UpgradeActivity extends BaseActivity {
   public ActivityUpgradeBinding binding;
   public static final int defaultFlags;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityDelegate.applyDefaults();
      // Portrait is requested only when portrait_only is true.
      if (this.getResources().getBoolean(R.bool.portrait_only)) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      View view = this.getLayoutInflater().inflate(R.layout.activity_upgrade, null, false);
      // Unlike the two buttons, these views are looked up without a null check, so a layout
      // without them does not make onCreate fail.
      ScrollView leftView = (ScrollView) ViewUtils.findChildView(view, R.id.leftView);
      ScrollView rightView = (ScrollView) ViewUtils.findChildView(view, R.id.rightView);
      // missingId holds the ID being looked up at that moment, so the final exception names the
      // first button that is absent.
      int missingId = R.id.tv_button_upgrade_now;
      TextView upgradeNowButton = (TextView) ViewUtils.findChildView(view, R.id.tv_button_upgrade_now);
      if (upgradeNowButton != null) {
         missingId = R.id.tv_button_watch_demo;
         TextView watchDemoButton = (TextView) ViewUtils.findChildView(view, R.id.tv_button_watch_demo);
         if (watchDemoButton != null) {
            ConstraintLayout root;
            // The binding holds only the root and the two buttons.
            this.binding = new ActivityUpgradeBinding(root = (ConstraintLayout) view, upgradeNowButton, watchDemoButton);
            this.setContentView(root);
            ActivityUpgradeBinding viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The two buttons share one listener class and differ only in the index, 3 for
            // "upgrade now" and 2 for "watch demo".
            viewBinding.tvButtonUpgradeNow.setOnClickListener(new ActionClickListener(3, this));
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            viewBinding.tvButtonWatchDemo.setOnClickListener(new ActionClickListener(2, this));
            return;
         }
      }

      // Reached only when a button lookup returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   static {
      defaultFlags = 0;
   }
}
