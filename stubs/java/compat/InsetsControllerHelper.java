/* Stand-in for the compat library's insets helper, which no registry serves under this name. */
package compat;

import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    /** Hidden bars come back for a while when the user swipes from an edge. */
    public static void applyBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
