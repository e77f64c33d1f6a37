/*
 * Forwards a click on the preference to whatever listener the settings fragment holds at that
 * moment. With no listener set, the click is still consumed but does nothing.
 */
package handlers;

import androidx.preference.Preference;

import zone.mirage.wormholelivewallpaperfree.settings.WallpaperSettingsFragment;

/**
 * The "more features" entry asks the fragment's listener for the upgrade screen.
 */
public final class MoreFeaturesClickListener implements Preference.OnPreferenceClickListener {
    public final WallpaperSettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // The listener is read at click time rather than at construction, so one attached later is
        // still reached.
        final WallpaperSettingsFragment.Listener listener = fragment.listener;
        if (listener != null) {
            listener.onUpgradeRequested();
        }
        return true;
    }

    public MoreFeaturesClickListener(final WallpaperSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
