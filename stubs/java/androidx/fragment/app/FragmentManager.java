/* Stand-in for the fragment library's FragmentManager, which no registry serves with these callers' members: the activity's framework one. */
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    android.app.FragmentManager framework() {
        return activity.getFragmentManager();
    }
}
