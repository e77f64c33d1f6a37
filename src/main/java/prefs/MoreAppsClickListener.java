/*
 * Forwards a click on the preference to the listener the settings fragment holds when the click
 * happens. If there is none, the click is consumed and nothing else happens.
 */
package prefs;

import androidx.preference.Preference;

import zone.mirage.wormholelivewallpaperfree.settings.WallpaperSettingsFragment;

/**
 * The "more apps" entry asks the fragment's listener for the developer page.
 */
public final class MoreAppsClickListener implements Preference.OnPreferenceClickListener {
    public final WallpaperSettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // The listener is read on each click, so setting or clearing it after construction takes
        // effect.
        final WallpaperSettingsFragment.Listener listener = fragment.listener;
        if (listener != null) {
            listener.onOpenDeveloperPage();
        }
        return true;
    }

    public MoreAppsClickListener(final WallpaperSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
