/*
 * Each instance handles clicks for one main-menu or info-dialog action, chosen by the index fixed
 * at construction, and each action launches an Intent from the stored MainActivity. Cases 0 to 2
 * act only while the activity's menuHidden flag is false. Cases 3 to 6 act regardless, since
 * OverlayClickListener also attaches them to links in its info dialog.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import zone.mirage.wormholelivewallpaperfree.R;
import zone.mirage.wormholelivewallpaperfree.wallpaper.GLWallpaperService;
import zone.mirage.wormholelivewallpaperfree.wallpaper.MainActivity;
import zone.mirage.wormholelivewallpaperfree.wallpaper.UpgradeActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    @Override
    public final void onClick(final View view) {
        // Any index other than 0 to 5 falls to default, so index 6 (used for the dialog's privacy
        // link) opens the privacy policy.
        switch (index) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With the menu hidden the button is faded out, so the tap is ignored and nothing
                // is launched.
                if (!activity.menuHidden) {
                    final Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    // Naming GLWallpaperService in the extra makes the system picker open the
                    // preview for this wallpaper directly instead of a list.
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, GLWallpaperService.class));
                    // NO_HISTORY drops the preview screen from the back stack once the user leaves
                    // it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    activity.startActivity(intent);
                    break;
                }
                break;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.menuHidden) {
                    activity.startActivity(new Intent(activity, UpgradeActivity.class));
                    break;
                }
                break;
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.menuHidden) {
                    final Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    // The shared text is share_text, then play_store_uri with the package name
                    // appended, so the link points at this app's own store listing.
                    intent2.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share_text) + activity.getString(R.string.play_store_uri) + activity.getPackageName());
                    intent2.setType("text/plain");
                    // A chooser with a null title makes the user pick the target app on every
                    // share.
                    activity.startActivity(Intent.createChooser(intent2, null));
                    break;
                }
                break;
            }
            case 3:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Opens market_uri plus the package name; if no app handles that Intent,
                    // startActivity throws ActivityNotFoundException and the catch retries with
                    // play_store_uri.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.market_uri) + activity.getPackageName())));
                }
                catch (ActivityNotFoundException ex) {
                    // No store app installed: open the store page in a browser instead
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.play_store_uri) + activity.getPackageName())));
                }
                break;
            }
            case 4:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.VIEW");
                // BROWSABLE restricts the match to activities that accept being opened from a web
                // link.
                intent3.addCategory("android.intent.category.BROWSABLE");
                intent3.setData(Uri.parse(activity.getString(R.string.playstore_dev_url)));
                activity.startActivity(intent3);
                break;
            }
            case 5:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent4 = new Intent();
                intent4.setAction("android.intent.action.VIEW");
                intent4.addCategory("android.intent.category.BROWSABLE");
                intent4.setData(Uri.parse(activity.getString(R.string.instagram_url)));
                activity.startActivity(intent4);
                break;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent5 = new Intent();
                intent5.setAction("android.intent.action.VIEW");
                intent5.addCategory("android.intent.category.BROWSABLE");
                intent5.setData(Uri.parse(activity.getString(R.string.privacy_policy_url)));
                activity.startActivity(intent5);
                break;
            }
        }
    }

    /**
     * The index is stored without a range check; out-of-range values reach the default case.
     */
    public MainMenuClickListener(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}
