package zone.mirage.wormholelivewallpaperfree.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.b_2;

import handlers.MoreFeaturesClickListener;

import inflation.PreferenceXmlInflater;

import kotlin.jvm.internal.Intrinsics;

import prefs.MoreAppsClickListener;

import zone.mirage.wormholelivewallpaperfree.R;

/**
 * Shows the wallpaper_settings preference screen and wires click listeners on the more-features
 * and more-apps entries.
 */
public final class WallpaperSettingsFragment extends b_2 {
   public static final int fragmentFlags;
   public Listener listener;
   public Preference morePreference;

   /**
    * Inflates R.xml.wallpaper_settings and, if rootKey is given, narrows to that nested screen. It
    * then installs the screen and attaches click listeners. Throws if T is still null.
    */
   @Override
   public final void W(String rootKey) {
      androidx.preference.e_2 preferenceManager = T;
      if (preferenceManager == null) {
         throw new RuntimeException("This should be called after super.onCreate.");
      } else {
         Context preferenceScreenContext = Q();
         preferenceManager.e = true;
         PreferenceXmlInflater inflater = new PreferenceXmlInflater(preferenceScreenContext, preferenceManager);
         XmlResourceParser parser = preferenceScreenContext.getResources().getXml(R.xml.wallpaper_settings);

         PreferenceGroup group;
         // The parser is closed even when inflation throws.
         try {
            group = inflater.inflate(parser);
         } finally {
            parser.close();
         }

         PreferenceScreen preferenceScreen = (PreferenceScreen)group;
         preferenceScreen.j(preferenceManager);
         SharedPreferences.Editor editor = preferenceManager.d;
         if (editor != null) {
            editor.apply();
         }

         preferenceManager.e = false;
         // A non-null rootKey must name a nested PreferenceScreen. A missing key or any other
         // preference type throws IllegalArgumentException.
         if (rootKey != null) {
            Preference p = preferenceScreen.w(rootKey);
            if (!(p instanceof PreferenceScreen)) {
               throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }

            preferenceScreen = (PreferenceScreen)p;
         }

         androidx.preference.e_2 manager = T;
         PreferenceGroup currentScreen = manager.g;
         boolean screenChanged = false;
         // When the same screen is already installed, screenChanged stays false and no message is
         // posted.
         if (preferenceScreen != currentScreen) {
            if (currentScreen != null) {
               currentScreen.m();
            }

            manager.g = preferenceScreen;
            screenChanged = true;
         }

         // Post a rebind of the preference list once the screen has changed
         if (screenChanged && preferenceScreen != null) {
            this.V = true;
            if (this.W) {
               Handler handler = this.Y;
               // The hasMessages check keeps at most one message 1 pending when this runs
               // repeatedly.
               if (!handler.hasMessages(1)) {
                  handler.obtainMessage(1).sendToTarget();
               }
            }
         }

         PreferenceGroup rootGroup = T.g;
         if (rootGroup != null) {
            // Both keys must exist in the installed screen. checkNotNull throws
            // NullPointerException if either preference is missing.
            Preference preference = rootGroup.w(this.t(R.string.preference_more_features_key));
            Intrinsics.checkNotNull(preference);
            this.morePreference = preference;
            Preference moreAppsPreference = T.g.w(this.t(R.string.preference_more_apps_key));
            Intrinsics.checkNotNull(moreAppsPreference);
            Preference featuresPreference = this.morePreference;
            if (featuresPreference != null) {
               featuresPreference.e_3 = new MoreFeaturesClickListener(this);
            }

            moreAppsPreference.e_3 = new MoreAppsClickListener(this);
         }

      }
   }

   static {
      fragmentFlags = 0;
   }

   public interface Listener {
      void onOpenDeveloperPage();

      void onUpgradeRequested();
   }
}
