/*
 * Checks the upgrade screen's two buttons. Upgrade opens the full version's page as a browsable
 * view intent, and watch demo opens the video link.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zone.mirage.wormholelivewallpaperfree.R;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {
    @Test
    public void buttonsOpenTheStorePageAndTheDemo() {
        Application app = RuntimeEnvironment.getApplication();
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();

        activity.binding.tvButtonUpgradeNow.performClick();
        // Each click's intent is read and removed from the queue, so the next read sees only the
        // demo button's intent.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse(app.getString(R.string.full_version_url)), store.getData());

        activity.binding.tvButtonWatchDemo.performClick();
        // For the demo link, only the data is checked.
        assertEquals(Uri.parse(app.getString(R.string.youtube_url)), shadowOf(app).getNextStartedActivity().getData());
    }
}
