/*
 * Settings screen: inflates a layout with a toolbar and a container, and adds a
 * WallpaperSettingsFragment to that container. It then makes the toolbar the action bar, with an
 * up arrow and a title. The activity is wired in as the fragment's listener, which lets preference
 * clicks open the developer page in a browser or start UpgradeActivity. If either required view is
 * missing, onCreate throws and names the first missing ID.
 */
package zone.mirage.wormholelivewallpaperfree.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import compat.ActivityDelegate;
import compat.BaseActivity;
import compat.SupportActionBar;

import databinding.ActivitySettingsBinding;

import handlers.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

import zone.mirage.wormholelivewallpaperfree.R;
import zone.mirage.wormholelivewallpaperfree.wallpaper.UpgradeActivity;

public final class SettingsActivity extends BaseActivity {
   /**
    * Always 0.
    */
   public static final int defaultFlags;
   public ActivitySettingsBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityDelegate.applyDefaults();
      // Inflated with no parent and not attached, so the root becomes the content view only once
      // both required children are found.
      View view = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
      // missingId always holds the ID being looked up at that moment. If a lookup fails, the throw
      // at the end of the method names that view.
      int missingId = R.id.fl_wallpaper_settings_container;
      FrameLayout containerView = (FrameLayout) ViewUtils.findChildView(view, R.id.fl_wallpaper_settings_container);
      if (containerView != null) {
         missingId = R.id.tb_wallpaper_settings;
         Toolbar foundToolbar = (Toolbar) ViewUtils.findChildView(view, R.id.tb_wallpaper_settings);
         if (foundToolbar != null) {
            LinearLayout root;
            this.binding = new ActivitySettingsBinding(root = (LinearLayout) view, containerView, foundToolbar);
            this.setContentView(root);
            WallpaperSettingsFragment settingsFragment = new WallpaperSettingsFragment();
            FragmentManager fragmentManager = this.mFragments.mHost.mFragmentManager;
            // The fragment is added through a hand-built transaction on this activity's fragment
            // manager, instead of through beginTransaction.
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            ActivitySettingsBinding viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            int containerId = viewBinding.flWallpaperSettingsContainer.getId();
            // A container with no ID cannot be targeted by the transaction, so it fails fast here.
            if (containerId == 0) {
               throw new IllegalArgumentException("Must use non-zero containerViewId");
            }

            transaction.doAddOp(containerId, settingsFragment, null, 2);
            // Committed without allowing state loss.
            transaction.commitInternal(false);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Toolbar toolbar = viewBinding.tbWallpaperSettings;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.tbWallpaperSettings");
            // The toolbar must be installed as the action bar before getSupportActionBar can
            // return it; the null checks that follow guard the case where no action bar is
            // returned.
            this.getDelegate().setSupportActionBar(toolbar);
            SupportActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
               actionBar.setDisplayHomeAsUpEnabled(true);
            }

            SupportActionBar titleBar = this.getSupportActionBar();
            if (titleBar != null) {
               titleBar.setTitle(this.getString(R.string.settings));
            }

            toolbar.setNavigationOnClickListener(new ActionClickListener(1, this));
            // The listener is assigned directly on the fragment object after the commit call.
            settingsFragment.listener = new WallpaperSettingsFragment.Listener() {
               @Override
               public final void onOpenDeveloperPage() {
                  Context context = SettingsActivity.this;

                  try {
                     Intent intent = new Intent();
                     intent.setAction("android.intent.action.VIEW");
                     intent.addCategory("android.intent.category.BROWSABLE");
                     Uri uri = Uri.parse(context.getString(R.string.playstore_dev_url));
                     intent.setData(uri);
                     context.startActivity(intent);
                  } catch (ActivityNotFoundException e) {
                     Toast.makeText(context, context.getString(R.string.no_compatible_app_found), Toast.LENGTH_SHORT).show();
                  }

               }

               @Override
               public final void onUpgradeRequested() {
                  SettingsActivity activity = SettingsActivity.this;
                  activity.startActivity(new Intent(activity, UpgradeActivity.class));
               }
            };
            return;
         }
      }

      // Reached only when a lookup returned null. getResourceName turns missingId into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   static {
      defaultFlags = 0;
   }
}
