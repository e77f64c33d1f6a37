/*
 * Stand-in for the material library's theme overlay wrapper, which no registry serves under this name: the
 * overlay is the android:theme that the view's attributes or its default style name.
 */
package overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public final class ThemeOverlay {
    private ThemeOverlay() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.theme}, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }
}
