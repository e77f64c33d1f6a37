/*
 * Stand-in for the view binding and material helpers that these callers name views.ViewUtils, which no
 * registry serves under this name: child lookup, the radio button's attributes and theme colours.
 */
package views;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import zone.mirage.wormholelivewallpaperfree.R;

public final class ViewUtils {
    /** Button tint first, the use-theme-colours flag second. */
    public static final int[] radioButtonStyleable = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    private ViewUtils() {
    }

    /** Looks the id up below each child of the root, as view bindings do, or returns null. */
    public static View findChildView(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The colour that the theme attribute holds in the view's context. */
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** The overlay colour at the given opacity drawn over the background colour. */
    public static int blendColors(int background, int overlay, float alpha) {
        float top = Color.alpha(overlay) / 255f * alpha;
        float bottom = Color.alpha(background) / 255f * (1 - top);
        float out = top + bottom;
        if (out == 0) {
            return Color.TRANSPARENT;
        }
        return Color.argb(Math.round(out * 255),
            Math.round((Color.red(overlay) * top + Color.red(background) * bottom) / out),
            Math.round((Color.green(overlay) * top + Color.green(background) * bottom) / out),
            Math.round((Color.blue(overlay) * top + Color.blue(background) * bottom) / out));
    }
}
