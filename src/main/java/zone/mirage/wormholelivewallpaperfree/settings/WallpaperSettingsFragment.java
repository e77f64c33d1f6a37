/*
 * Settings screen contents: inflates the wallpaper_settings preference XML into a
 * PreferenceScreen, optionally narrows it to a nested screen, and installs it on the fragment's
 * PreferenceManager. When the screen changes after initialisation, it schedules a rebind. It then
 * wires click listeners onto the "more features" and "more apps" preferences. The host activity
 * talks to this fragment through the Listener interface.
 */
package zone.mirage.wormholelivewallpaperfree.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import handlers.MoreFeaturesClickListener;

import inflation.PreferenceXmlInflater;

import kotlin.jvm.internal.Intrinsics;

import prefs.MoreAppsClickListener;

import zone.mirage.wormholelivewallpaperfree.R;

public final class WallpaperSettingsFragment extends PreferenceFragmentCompat {
   /**
    * Always 0.
    */
   public static final int fragmentFlags;
   /**
    * Set by the host activity, for example SettingsActivity, after the fragment is created.
    */
   public Listener listener;
   /**
    * Holds the "more features" preference found in onCreatePreferences.
    */
   public Preference morePreference;

   /**
    * Inflates R.xml.wallpaper_settings and, if rootKey is given, narrows to that nested screen. It
    * then installs the screen and attaches click listeners. Throws if mPreferenceManager is still null.
    */
   @Override
   public final void onCreatePreferences(String rootKey) {
      PreferenceManager preferenceManager = mPreferenceManager;
      if (preferenceManager == null) {
         throw new RuntimeException("This should be called after super.onCreate.");
      } else {
         Context preferenceScreenContext = requireContext();
         // mNoCommit stays true while inflating, so edits made during attachment build up in one
         // editor; that editor is applied below before the flag is cleared.
         preferenceManager.mNoCommit = true;
         PreferenceXmlInflater inflater = new PreferenceXmlInflater(preferenceScreenContext, preferenceManager);
         XmlResourceParser parser = preferenceScreenContext.getResources().getXml(R.xml.wallpaper_settings);

         PreferenceGroup group;
         // try/finally closes the parser even when inflation throws.
         try {
            group = inflater.inflate(parser);
         } finally {
            parser.close();
         }

         // The XML root must be a PreferenceScreen, or this cast throws ClassCastException.
         PreferenceScreen preferenceScreen = (PreferenceScreen)group;
         preferenceScreen.onAttachedToHierarchy(preferenceManager);
         SharedPreferences.Editor editor = preferenceManager.mEditor;
         if (editor != null) {
            editor.apply();
         }

         preferenceManager.mNoCommit = false;
         if (rootKey != null) {
            Preference p = preferenceScreen.findPreference(rootKey);
            // instanceof is also false for null, so a rootKey that matches nothing throws
            // IllegalArgumentException as well.
            if (!(p instanceof PreferenceScreen)) {
               throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }

            preferenceScreen = (PreferenceScreen)p;
         }

         PreferenceManager manager = mPreferenceManager;
         PreferenceGroup currentScreen = manager.mPreferenceScreen;
         boolean screenChanged = false;
         // The screens are compared by identity. The old screen is detached before it is replaced,
         // so it does not stay attached next to the new one.
         if (preferenceScreen != currentScreen) {
            if (currentScreen != null) {
               currentScreen.onDetached();
            }

            manager.mPreferenceScreen = preferenceScreen;
            screenChanged = true;
         }

         // Post a rebind of the preference list once the screen has changed
         if (screenChanged && preferenceScreen != null) {
            this.mHavePrefs = true;
            if (this.mInitDone) {
               Handler handler = this.mHandler;
               // Checking for a pending message 1 folds repeated changes into a single rebind.
               // Before init is done, only mHavePrefs is set.
               if (!handler.hasMessages(1)) {
                  handler.obtainMessage(1).sendToTarget();
               }
            }
         }

         PreferenceGroup rootGroup = mPreferenceManager.mPreferenceScreen;
         if (rootGroup != null) {
            // Both keys must exist in the XML; checkNotNull throws NullPointerException if either
            // preference is missing.
            Preference preference = rootGroup.findPreference(this.getString(R.string.preference_more_features_key));
            Intrinsics.checkNotNull(preference);
            this.morePreference = preference;
            Preference moreAppsPreference = mPreferenceManager.mPreferenceScreen.findPreference(this.getString(R.string.preference_more_apps_key));
            Intrinsics.checkNotNull(moreAppsPreference);
            Preference featuresPreference = this.morePreference;
            if (featuresPreference != null) {
               featuresPreference.mOnClickListener = new MoreFeaturesClickListener(this);
            }

            moreAppsPreference.mOnClickListener = new MoreAppsClickListener(this);
         }

      }
   }

   static {
      fragmentFlags = 0;
   }

   /**
    * SettingsActivity implements this interface to open the developer page or start the upgrade
    * screen.
    */
   public interface Listener {
      void onOpenDeveloperPage();

      void onUpgradeRequested();
   }
}
