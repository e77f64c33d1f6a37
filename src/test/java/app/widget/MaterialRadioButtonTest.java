/*
 * Checks how MaterialRadioButton chooses its button tint. It uses theme colours by state, no tint
 * once that is turned off, and an explicit buttonTint attribute in place of the theme colours.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zone.mirage.wormholelivewallpaperfree.R;
import zone.mirage.wormholelivewallpaperfree.wallpaper.UpgradeActivity;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    /**
     * The button is built from a real activity so that theme attributes resolve when it reads
     * them.
     */
    private final Activity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();

    private MaterialRadioButton attach(AttributeSet attrs) {
        MaterialRadioButton button = new MaterialRadioButton(activity, attrs);
        FrameLayout parent = new FrameLayout(activity);
        // The button is added to a parent in the activity's content view, so it is attached just
        // as it would be in a layout.
        activity.setContentView(parent);
        parent.addView(button);
        return button;
    }

    private static int color(ColorStateList tint, int... states) {
        // Returns 0 when no state matches, so a missing colour shows up as a failed comparison
        // rather than an exception.
        return tint.getColorForState(states, 0);
    }

    @Test
    public void themeColoursTintTheButtonUntilTurnedOff() {
        MaterialRadioButton button = attach(null);
        ColorStateList tint = button.getButtonTintList();
        int enabled = android.R.attr.state_enabled;
        int checked = android.R.attr.state_checked;
        // These are the expected colours for checked and enabled, then enabled only, then the two
        // disabled cases, which share one colour whether checked or not.
        assertEquals(0xFF6200EE, color(tint, enabled, checked));
        assertEquals(0xFF757575, color(tint, enabled));
        assertEquals(0xFF9E9E9E, color(tint, checked));
        assertEquals(0xFF9E9E9E, color(tint));

        button.setUseMaterialThemeColors(false);
        assertNull(button.getButtonTintList());
    }

    @Test
    public void explicitButtonTintWins() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#FF00FF00").build();
        MaterialRadioButton button = attach(attrs);
        assertEquals(ColorStateList.valueOf(0xFF00FF00).getDefaultColor(), button.getButtonTintList().getDefaultColor());
    }
}
