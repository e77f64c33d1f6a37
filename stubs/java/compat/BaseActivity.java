/*
 * Stand-in for the compat library's activity base class, which no registry serves under these names: a
 * framework Activity with the delegate, the action bar wrapper and the fragment host reached as p.a.d.
 */
package compat;

import android.app.ActionBar;
import android.app.Activity;

import androidx.fragment.app.z_2;

public class BaseActivity extends Activity {
    public final FragmentController p = new FragmentController(this);
    private ActivityDelegate delegate;

    public ActivityDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }
        return delegate;
    }

    /** Wraps the framework action bar that the delegate installed, or null when there is none. */
    public SupportActionBar getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new SupportActionBar(actionBar);
    }

    public static final class FragmentController {
        public final FragmentHost a;

        FragmentController(Activity activity) {
            a = new FragmentHost(activity);
        }
    }

    public static final class FragmentHost {
        public final z_2 d;

        FragmentHost(Activity activity) {
            d = new z_2(activity);
        }
    }
}
