/*
 * Reads the wallpaper's rotation mode and its rotation and travel speeds from the app's default
 * shared preferences, scales them, and passes them to the native engine in one call. rotationMode
 * and rotationSpeed are static and hold the most recent values. The native library is loaded when
 * the class is first initialised, so nativeLoadSettings can be resolved.
 */
package zone.mirage.wormholelivewallpaperfree.settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import zone.mirage.wormholelivewallpaperfree.R;

public final class Settings {
   public static final Settings instance = new Settings();
   /**
    * Holds 1 until loadSettings runs; after that it holds the parsed preference value.
    */
   public static int rotationMode = 1;
   public static float rotationSpeed;

   static {
      System.loadLibrary("wallpaperengine");
   }

   public Settings() {
      super();
   }

   private final native void nativeLoadSettings(int rotationMode, float rotationSpeed, float travelSpeed);

   public final void loadSettings(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // This is packageName + "_preferences", the default preference manager's file.
      SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
      // The mode is stored as a string with "2" as its default, and parseInt throws
      // NumberFormatException for any value that is not numeric.
      String rotationModeValue = prefs.getString(context.getString(R.string.preference_rotation_mode_key), "2");
      Intrinsics.checkNotNull(rotationModeValue);
      rotationMode = Integer.parseInt(rotationModeValue);
      // Stored slider values are scaled to the speeds the native engine expects
      rotationSpeed = prefs.getInt(context.getString(R.string.preference_rotation_speed_key), 10) * 0.0252F / 20 + 0.0036F;
      // A slider value of 10 gives 10 × 0.00135 / 20 + 0.00045 = 0.001125.
      float travelSpeed = prefs.getInt(context.getString(R.string.preference_travel_speed_key), 10) * 0.00135F / 20 + 0.00045F;
      // All three values reach the native side together, each time loadSettings is called.
      nativeLoadSettings(rotationMode, rotationSpeed, travelSpeed);
   }
}
