package androidx.fragment.app;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of activity_settings: the root, the fragment container and the toolbar.
 */
public final class f0_2 {
    public final LinearLayout a;
    public final FrameLayout b;
    public final Toolbar c;

    public f0_2(final LinearLayout a, final FrameLayout b, final Toolbar c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
