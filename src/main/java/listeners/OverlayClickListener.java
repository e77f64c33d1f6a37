/*
 * Another index-dispatched click listener for MainActivity: index 0 shows an info dialog, 1 opens
 * settings, 2 toggles full-screen mode, and 3 and up open web links. The dialog wires each of its
 * links to a MainMenuClickListener or OverlayClickListener with a specific index, so every dialog
 * action runs back through these two classes. The toggle flips the activity's shared menuHidden
 * flag, which cases 0 to 2 here and in MainMenuClickListener check before acting. The toggle reads
 * activity.binding, so that must be assigned before the first toggle click.
 */
package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

import compat.InsetsControllerHelper;

import databinding.ActivityMainBinding;

import views.ViewUtils;

import zone.mirage.wormholelivewallpaperfree.R;
import zone.mirage.wormholelivewallpaperfree.settings.SettingsActivity;
import zone.mirage.wormholelivewallpaperfree.wallpaper.MainActivity;

public final class OverlayClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.menuHidden) {
                    // A new Dialog and a new inflated layout are built on every click, so nothing
                    // is reused between openings.
                    final Dialog dialog = new Dialog(activity);
                    View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_info, null, false);
                    // missingId is updated before each lookup, so when a lookup returns null it
                    // still names that view; for example, if the facebook view is found but the
                    // instagram one is not, the exception below reports iv_instagram_link.
                    int missingId = R.id.iv_facebook_link;
                    final View facebookView = ViewUtils.findChildView(inflate, R.id.iv_facebook_link);
                    if (facebookView != null) {
                        missingId = R.id.iv_instagram_link;
                        final View instagramView = ViewUtils.findChildView(inflate, R.id.iv_instagram_link);
                        if (instagramView != null) {
                            missingId = R.id.iv_miragezone_link;
                            final View siteView = ViewUtils.findChildView(inflate, R.id.iv_miragezone_link);
                            if (siteView != null) {
                                missingId = R.id.iv_playstore_link;
                                final View playstoreView = ViewUtils.findChildView(inflate, R.id.iv_playstore_link);
                                if (playstoreView != null) {
                                    missingId = R.id.iv_youtube_link;
                                    final View youtubeView = ViewUtils.findChildView(inflate, R.id.iv_youtube_link);
                                    if (youtubeView != null) {
                                        missingId = R.id.tv_button_rate_it;
                                        final View rateView = ViewUtils.findChildView(inflate, R.id.tv_button_rate_it);
                                        if (rateView != null) {
                                            missingId = R.id.tv_privacy_policy_link;
                                            final View privacyView = ViewUtils.findChildView(inflate, R.id.tv_privacy_policy_link);
                                            if (privacyView != null) {
                                                // The layout root is cast to ScrollView, so
                                                // dialog_info must have a ScrollView at its root or
                                                // this throws ClassCastException.
                                                dialog.setContentView((ScrollView)inflate);
                                                // Rate uses the store page with its browser fallback
                                                // (3); the play store icon opens the developer page
                                                // (4); instagram and privacy map to
                                                // MainMenuClickListener 5 and 6. Those cases skip
                                                // the menuHidden check, so the links work whatever
                                                // the flag holds.
                                                rateView.setOnClickListener(new MainMenuClickListener(activity, 3));
                                                siteView.setOnClickListener(new OverlayClickListener(activity, 3));
                                                playstoreView.setOnClickListener(new MainMenuClickListener(activity, 4));
                                                facebookView.setOnClickListener(new OverlayClickListener(activity, 4));
                                                instagramView.setOnClickListener(new MainMenuClickListener(activity, 5));
                                                youtubeView.setOnClickListener(new OverlayClickListener(activity, 5));
                                                privacyView.setOnClickListener(new MainMenuClickListener(activity, 6));
                                                dialog.show();
                                                // Returning here skips the exception, which is
                                                // reached only after a failed lookup.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the numeric ID into its package:type/name form, so the
                    // message names the absent view.
                    final String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                break;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.menuHidden) {
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    break;
                }
                break;
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggles between the full-screen view and the visible button menu
                if (activity.menuHidden) {
                    // API 30 and newer use WindowInsetsController; older versions fall back to
                    // window flags and system UI visibility flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        final WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                        if (insetsController != null) {
                            insetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars() | WindowInsets.Type.systemBars());
                        }
                    }
                    else {
                        final Window window = activity.getWindow();
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        // Visibility 0 clears every system UI flag that the hide branch set.
                        window.getDecorView().setSystemUiVisibility(0);
                    }
                    final ActivityMainBinding binding = activity.binding;
                    // A null binding throws UninitializedPropertyAccessException rather than a
                    // plain NullPointerException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View container = binding.llButtonContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.llButtonContainer");
                    // Reverses the hide animation: the container returns from its 50-pixel
                    // downward offset to its layout position and to full opacity over 300 ms.
                    container.animate().translationY(0.0f).alpha(1.0f).setDuration(300L).start();
                    final ActivityMainBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final ImageButton toggle = binding2.ibButtonMenu;
                    toggle.setImageResource(R.drawable.ic_icon_play_30dp);
                    // The start delay is reset to 0 because View.animate returns the same animator
                    // for this view, and the hide branch left a 1000 ms delay on it.
                    toggle.animate().alpha(1.0f).setDuration(300L).setStartDelay(0L).start();
                    // Clearing the flag re-enables the menu-gated cases in both listeners.
                    activity.menuHidden = false;
                }
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        final Window window2 = activity.getWindow();
                        final WindowInsetsController insetsController2 = window2.getInsetsController();
                        if (insetsController2 != null) {
                            insetsController2.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars() | WindowInsets.Type.systemBars());
                        }
                        final WindowInsetsController insetsController3 = window2.getInsetsController();
                        if (insetsController3 != null) {
                            // The helper is applied after the bars are hidden, and it gets the
                            // controller through a fresh getInsetsController call.
                            InsetsControllerHelper.applyBarsBehavior(insetsController3);
                        }
                    }
                    else {
                        // IMMERSIVE_STICKY lets a swipe show the bars only briefly; the LAYOUT
                        // flags lay content out as if the bars were absent, so the view does not
                        // resize when they hide.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    final ActivityMainBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View container2 = binding3.llButtonContainer;
                    Intrinsics.checkNotNullExpressionValue(container2, "binding.llButtonContainer");
                    // The container slides 50 pixels down while fading to transparent over 300 ms;
                    // it stays in the layout and keeps its space.
                    container2.animate().translationY(50.0f).alpha(0.0f).setDuration(300L).start();
                    final ActivityMainBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final ImageButton toggle2 = binding4.ibButtonMenu;
                    toggle2.setImageResource(R.drawable.ic_icon_menu_30dp);
                    // The toggle switches to the menu icon and fades to 0.6 only after a 1000 ms
                    // delay, so it stays fully visible for a moment after hiding.
                    toggle2.animate().alpha(0.6f).setDuration(300L).setStartDelay(1000L).start();
                    // While this flag is true, settings, the info dialog and the menu buttons
                    // ignore taps until the toggle is pressed again.
                    activity.menuHidden = true;
                    break;
                }
                break;
            }
            case 3:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // BROWSABLE limits the match to activities that can be opened from a web link.
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(activity.getString(R.string.miragezone_url)));
                activity.startActivity(intent);
                break;
            }
            case 4:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                intent2.addCategory("android.intent.category.BROWSABLE");
                intent2.setData(Uri.parse(activity.getString(R.string.facebook_url)));
                activity.startActivity(intent2);
                break;
            }
            // Index 5, the dialog's youtube link, and any larger index end up here.
            default:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.VIEW");
                intent3.addCategory("android.intent.category.BROWSABLE");
                intent3.setData(Uri.parse(activity.getString(R.string.youtube_url)));
                activity.startActivity(intent3);
                break;
            }
        }
    }

    /**
     * The index is stored unchecked; any value outside 0 to 4 reaches the default case.
     */
    public OverlayClickListener(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}
