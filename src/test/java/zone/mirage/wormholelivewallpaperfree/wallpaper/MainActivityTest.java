/*
 * Covers the main screen under Robolectric: the GL preview with and without OpenGL ES 2.0, and
 * where each button leads. Most tests click a view and read the intent the app recorded as
 * started, and the info dialog's links and the rate button's fallback are checked the same way.
 * The menu button is checked to switch the other buttons off and back on. reportGlEs2 is shared
 * with the wallpaper service test.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import databinding.ActivityMainBinding;
import zone.mirage.wormholelivewallpaperfree.R;
import zone.mirage.wormholelivewallpaperfree.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * Makes the device configuration report OpenGL ES 2.0. It must run before the view that checks
     * for support is created.
     */
    static void reportGlEs2(Context context) {
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns null when the click started nothing, because Robolectric's queue of started intents
     * is then empty. Each call also removes the intent it returns.
     */
    private Intent clicked(View view) {
        view.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Checks the action and the data only. Categories are checked separately where they matter.
     */
    private static void assertLink(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    @Test
    public void previewRunsWithOpenGlEs2AndIsReleasedWithTheScreen() {
        reportGlEs2(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WormholeGLSurfaceView preview = controller.get().binding.glSurfaceViewWormhole;
        assertTrue(preview.getGlSupported());
        assertNotNull(preview.renderer);
        // 1 is the framework's portrait orientation value.
        assertEquals(1, controller.get().getRequestedOrientation());
        // Pauses and resumes, then pauses again, so the preview has to survive a repeated pause
        // before it is torn down.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void previewWithoutOpenGlEs2HasNoRenderer() {
        // There is no GL report here, so Robolectric's default configuration leaves the preview
        // with neither support nor a renderer.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WormholeGLSurfaceView preview = controller.get().binding.glSurfaceViewWormhole;
        assertFalse(preview.getGlSupported());
        assertNull(preview.renderer);
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void setWallpaperOpensThePickerOnThisService() {
        Intent intent = clicked(start().binding.tvButtonSetWallpaper);
        // The framework's live wallpaper picker action, with this app's service as the preselected
        // component.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
        assertEquals(new ComponentName(app, GLWallpaperService.class),
            intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    @Test
    public void upgradeAndSettingsOpenTheirScreens() {
        MainActivity activity = start();
        assertEquals(UpgradeActivity.class.getName(), clicked(activity.binding.ibButtonUpgrade).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), clicked(activity.binding.ibButtonSettings).getComponent().getClassName());
    }

    @Test
    public void shareOffersTheTextStoreUriAndPackage() {
        // Share goes through a chooser, which carries the send intent as its extra.
        Intent chooser = clicked(start().binding.ibButtonShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is share_text, then the store URI prefix, then the package name, joined with
        // nothing in between.
        assertEquals(app.getString(R.string.share_text) + app.getString(R.string.play_store_uri) + pkg,
            send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoDialogLinksOpenTheirPages() {
        start().binding.ibButtonInfo.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Rating uses the market scheme with the package name. The other links come straight from
        // string resources.
        assertLink("market://details?id=" + pkg, clicked(dialog.findViewById(R.id.tv_button_rate_it)));
        assertLink(app.getString(R.string.miragezone_url), clicked(dialog.findViewById(R.id.iv_miragezone_link)));
        assertLink(app.getString(R.string.playstore_dev_url), clicked(dialog.findViewById(R.id.iv_playstore_link)));
        assertLink(app.getString(R.string.facebook_url), clicked(dialog.findViewById(R.id.iv_facebook_link)));
        assertLink(app.getString(R.string.instagram_url), clicked(dialog.findViewById(R.id.iv_instagram_link)));
        assertLink(app.getString(R.string.youtube_url), clicked(dialog.findViewById(R.id.iv_youtube_link)));
        Intent privacy = clicked(dialog.findViewById(R.id.tv_privacy_policy_link));
        assertLink(app.getString(R.string.privacy_policy_url), privacy);
        assertTrue(privacy.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        String webStore = app.getString(R.string.play_store_uri) + pkg;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store URI resolves, and it resolves to a made-up browser entry. With
        // activities checked, the market link fails to start, and the app is expected to open the
        // web store page instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webStore)), browser);
        shadowOf(app).checkActivities(true);
        start().binding.ibButtonInfo.performClick();
        Intent intent = clicked(ShadowDialog.getLatestDialog().findViewById(R.id.tv_button_rate_it));
        assertLink(webStore, intent);
    }

    @Test
    public void menuButtonHidesAndShowsTheMenu() {
        MainActivity activity = start();
        ActivityMainBinding binding = activity.binding;
        ImageButton menu = binding.ibButtonMenu;

        // The first click hides the menu and switches to the menu icon.
        menu.performClick();
        assertTrue(activity.menuHidden);
        assertEquals(R.drawable.ic_icon_menu_30dp, shadowOf(menu.getDrawable()).getCreatedFromResId());
        // While the menu is hidden, none of these buttons starts anything, and the info button
        // shows no dialog.
        for (View button : new View[] {binding.tvButtonSetWallpaper, binding.ibButtonUpgrade, binding.ibButtonSettings,
                binding.ibButtonShare, binding.ibButtonInfo}) {
            assertNull(clicked(button));
        }
        assertNull(ShadowDialog.getLatestDialog());

        // The second click restores the menu, the play icon and the buttons' actions.
        menu.performClick();
        assertFalse(activity.menuHidden);
        assertEquals(R.drawable.ic_icon_play_30dp, shadowOf(menu.getDrawable()).getCreatedFromResId());
        assertNotNull(clicked(binding.ibButtonShare));
    }
}
