package handlers;

import android.app.Activity;
import android.content.Intent;

import zone.mirage.wormholelivewallpaperfree.wallpaper.MainActivity;

/**
 * Task posted by a screen, with the action chosen by the index given at construction. Case 8 leaves
 * the splash screen for the main screen.
 */
public final class ActionRunnable implements Runnable {
    public final int index;
    public final Activity activity;

    @Override
    public final void run() {
        // Any index other than 8 does nothing.
        switch (index) {
            case 8:
            {
                // The main screen is started before the splash finishes, so Back does not return
                // to the splash. SplashActivityTest expects both at 500 ms.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
        }
    }

    public ActionRunnable(final int index, final Activity activity) {
        this.index = index;
        this.activity = activity;
    }
}
