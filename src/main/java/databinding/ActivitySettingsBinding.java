/*
 * Keeps the settings screen's three views as final fields, set once from the constructor's
 * arguments.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of activity_settings: the root, the fragment container and the toolbar.
 */
public final class ActivitySettingsBinding {
    public final LinearLayout rootView;
    /**
     * Hosts the preference fragment. Tests find the preference list as the first child of this
     * container's first child.
     */
    public final FrameLayout flWallpaperSettingsContainer;
    public final Toolbar tbWallpaperSettings;

    public ActivitySettingsBinding(final LinearLayout rootView, final FrameLayout flWallpaperSettingsContainer,
            final Toolbar tbWallpaperSettings) {
        this.rootView = rootView;
        this.flWallpaperSettingsContainer = flWallpaperSettingsContainer;
        this.tbWallpaperSettings = tbWallpaperSettings;
    }
}
