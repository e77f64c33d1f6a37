/*
 * Drives the settings screen under Robolectric: its toolbar, the defaults it writes, the values
 * the list and sliders store, how Settings loads them, and where the last two rows lead. Rows are
 * reached by position, so reordering wallpaper_settings.xml changes which row each test clicks.
 */
package zone.mirage.wormholelivewallpaperfree.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zone.mirage.wormholelivewallpaperfree.R;
import zone.mirage.wormholelivewallpaperfree.wallpaper.UpgradeActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default preferences file, named after the package. The screen writes its choices here
     * and Settings loads them from here.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** The preference rows in the order of wallpaper_settings.xml. */
    private static ViewGroup row(SettingsActivity activity, int index) {
        // Assumes the fragment's root is the container's first child and the list is that root's
        // first child.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.binding.flWallpaperSettingsContainer.getChildAt(0)).getChildAt(0);
        return (ViewGroup) list.getChildAt(index);
    }

    @Test
    public void screenHasToolbarWithTitleAndUpArrowThatCloses() {
        SettingsActivity activity = start();
        ActionBar actionBar = activity.getActionBar();
        assertEquals("Settings", actionBar.getTitle());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Clicks every ImageButton the toolbar holds, which includes the up arrow.
        for (int i = 0; i < activity.binding.tbWallpaperSettings.getChildCount(); i++) {
            if (activity.binding.tbWallpaperSettings.getChildAt(i) instanceof ImageButton) {
                activity.binding.tbWallpaperSettings.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choicesAreStoredAndReachTheRenderer() {
        SettingsActivity activity = start();
        // Opening the screen alone stores these defaults, before any choice is made.
        assertEquals("2", prefs.getString("rotation_mode", null));
        assertEquals(10, prefs.getInt("rotation_speed", -1));

        row(activity, 0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the dialog's second entry, which the assertions below expect to store "1".
        shadowOf(dialog).clickOnItem(1);
        ((SeekBar) row(activity, 1).getChildAt(1)).setProgress(20);
        ((SeekBar) row(activity, 2).getChildAt(1)).setProgress(0);
        assertEquals("1", prefs.getString("rotation_mode", null));
        assertEquals(20, prefs.getInt("rotation_speed", -1));
        assertEquals(0, prefs.getInt("travel_speed", -1));

        // Settings has to reload from the preferences before the renderer sees the new mode and
        // speed. A stored speed of 20 loads as 0.0288.
        Settings.instance.loadSettings(activity);
        assertEquals(1, Settings.rotationMode);
        assertEquals(0.0288f, Settings.rotationSpeed, 1e-6f);
    }

    @Test
    public void nothingStoredFallsBackToModeTwoAndMiddleSpeed() {
        // The mode is set to a non-default value first, so the assertion proves loadSettings wrote
        // 2 rather than leaving the field untouched.
        Settings.rotationMode = 1;
        Settings.instance.loadSettings(app);
        assertEquals(2, Settings.rotationMode);
        // With nothing stored, the speed falls back to a middle value, which loads as 0.0162.
        assertEquals(0.0162f, Settings.rotationSpeed, 1e-6f);
    }

    @Test
    public void moreFeaturesOpensTheUpgradeScreen() {
        row(start(), 3).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageOrToastsWithoutAnApp() {
        View moreApps = row(start(), 4);
        moreApps.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse(app.getString(R.string.playstore_dev_url)), intent.getData());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(ShadowToast.getLatestToast());

        // From here on, startActivity fails when nothing resolves the intent, so the second click
        // has to fall back to a toast.
        shadowOf(app).checkActivities(true);
        moreApps.performClick();
        assertEquals("No compatible app found", ShadowToast.getTextOfLatestToast());
    }
}
