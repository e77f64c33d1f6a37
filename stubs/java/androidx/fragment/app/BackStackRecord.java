/* Stand-in for the fragment library's BackStackRecord, which no registry serves with these callers' members: a framework transaction. */
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class BackStackRecord {
    /** The operation code that replaces what the container holds; any other adds. */
    static final int OP_REPLACE = 2;

    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.framework().beginTransaction();
    }

    /**
     * Non-replace ops all add; the library keeps each op.
     */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == OP_REPLACE) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
