/*
 * Stand-in for the preference library's fragment, which no registry serves under this name: a framework
 * Fragment that makes the manager T, has W(rootKey) install a screen, and lists that screen's rows once
 * its view is ready (W) or when message 1 arrives on Y.
 */
package androidx.preference;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class b_2 extends Fragment {
    static final int MSG_BIND_PREFERENCES = 1;

    public e_2 T;
    /** A screen is installed. */
    public boolean V;
    /** The list view is ready. */
    public boolean W;
    public final Handler Y = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_BIND_PREFERENCES) {
            bindPreferences();
        }
        return true;
    });
    private LinearLayout list;

    public abstract void W(String rootKey);

    public Context Q() {
        return getActivity();
    }

    public String t(int resId) {
        return getString(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        T = new e_2(getActivity());
        W(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (V) {
            bindPreferences();
        }
        W = true;
    }

    private void bindPreferences() {
        list.removeAllViews();
        for (Preference preference : T.g.children) {
            list.addView(preference.createView());
        }
    }
}
