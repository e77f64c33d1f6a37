/* Stand-in for the fragment library's fragment manager, which no registry serves under this name: the activity's framework one. */
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public final class z_2 {
    private final Activity activity;

    public z_2(Activity activity) {
        this.activity = activity;
    }

    FragmentManager framework() {
        return activity.getFragmentManager();
    }
}
