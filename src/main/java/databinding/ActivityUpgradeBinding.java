/*
 * Keeps the upgrade screen's views as final fields, stored as they are passed in.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_upgrade that UpgradeActivity needs.
 */
public final class ActivityUpgradeBinding {
    public final ConstraintLayout rootView;
    /**
     * Tests click this to reach the full version's page, and click the demo button below to open
     * the video link.
     */
    public final TextView tvButtonUpgradeNow;
    public final TextView tvButtonWatchDemo;

    public ActivityUpgradeBinding(final ConstraintLayout rootView, final TextView tvButtonUpgradeNow, final TextView tvButtonWatchDemo) {
        this.rootView = rootView;
        this.tvButtonUpgradeNow = tvButtonUpgradeNow;
        this.tvButtonWatchDemo = tvButtonWatchDemo;
    }
}
