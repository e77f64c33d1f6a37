/*
 * Stand-in for the compat library's activity base class, which no registry serves under these names: a
 * framework Activity with the delegate, the action bar wrapper and the fragment manager reached as
 * mFragments.mHost.mFragmentManager.
 */
package compat;

import android.app.ActionBar;
import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(this);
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
        public final FragmentHost mHost;

        FragmentController(Activity activity) {
            mHost = new FragmentHost(activity);
        }
    }

    public static final class FragmentHost {
        public final FragmentManager mFragmentManager;

        FragmentHost(Activity activity) {
            mFragmentManager = new FragmentManager(activity);
        }
    }
}
