/*
 * Stand-in for the compat library's activity delegate, which no registry serves under this name: it
 * installs a toolbar as the activity's framework action bar.
 */
package compat;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public final class ActivityDelegate {
    private final Activity activity;

    ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** The library's process-wide defaults; on the framework alone there is nothing to set. */
    public static void applyDefaults() {
    }

    /** Needs a theme without a window action bar, as the framework does. */
    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
