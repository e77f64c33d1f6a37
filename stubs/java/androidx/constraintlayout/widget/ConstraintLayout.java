/*
 * Stand-in for ConstraintLayout, which these callers reach under no served build: a FrameLayout, so the
 * layouts place their children with layout_gravity instead of constraints.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
