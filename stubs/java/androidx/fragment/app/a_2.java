/* Stand-in for the fragment library's transaction, which no registry serves under this name: a framework one. */
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {
    /** The operation code that replaces what the container holds; any other adds. */
    static final int OP_REPLACE = 2;

    private final FragmentTransaction transaction;

    public a_2(z_2 manager) {
        transaction = manager.framework().beginTransaction();
    }

    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == OP_REPLACE) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
