/*
 * Keeps the main screen's views as final fields so the activity and its tests can reach them
 * directly. The constructor only stores each argument as given, with no lookup or null check, so
 * whoever builds it decides which views these are.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import zone.mirage.wormholelivewallpaperfree.wallpaper.WormholeGLSurfaceView;

/**
 * Views of activity_main, in the order MainActivity looks them up.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    /**
     * The live wormhole preview. Tests read its renderer and its GL support through this field.
     */
    public final WormholeGLSurfaceView glSurfaceViewWormhole;
    public final ImageButton ibButtonInfo;
    /**
     * Hides and shows the rest of the menu, and its icon changes with that state.
     */
    public final ImageButton ibButtonMenu;
    public final ImageButton ibButtonSettings;
    public final ImageButton ibButtonShare;
    public final ImageButton ibButtonUpgrade;
    public final LinearLayout llButtonContainer;
    public final TextView tvButtonSetWallpaper;

    /**
     * Arguments come in field order. Swapping two of the same type, such as the five ImageButtons,
     * still compiles but wires the wrong views.
     */
    public ActivityMainBinding(final ConstraintLayout rootView, final WormholeGLSurfaceView glSurfaceViewWormhole,
            final ImageButton ibButtonInfo, final ImageButton ibButtonMenu, final ImageButton ibButtonSettings,
            final ImageButton ibButtonShare, final ImageButton ibButtonUpgrade, final LinearLayout llButtonContainer,
            final TextView tvButtonSetWallpaper) {
        this.rootView = rootView;
        this.glSurfaceViewWormhole = glSurfaceViewWormhole;
        this.ibButtonInfo = ibButtonInfo;
        this.ibButtonMenu = ibButtonMenu;
        this.ibButtonSettings = ibButtonSettings;
        this.ibButtonShare = ibButtonShare;
        this.ibButtonUpgrade = ibButtonUpgrade;
        this.llButtonContainer = llButtonContainer;
        this.tvButtonSetWallpaper = tvButtonSetWallpaper;
    }
}
