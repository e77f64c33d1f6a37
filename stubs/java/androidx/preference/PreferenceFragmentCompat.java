/*
 * Stand-in for the preference library's PreferenceFragmentCompat, which no registry serves with these
 * callers' members: a framework Fragment that makes the manager, has onCreatePreferences(rootKey) install
 * a screen, and lists that screen's rows once its view is ready or when message 1 arrives on mHandler.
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

public abstract class PreferenceFragmentCompat extends Fragment {
    static final int MSG_BIND_PREFERENCES = 1;

    public PreferenceManager mPreferenceManager;
    /** A screen is installed. */
    public boolean mHavePrefs;
    /** The list view is ready. */
    public boolean mInitDone;
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_BIND_PREFERENCES) {
            bindPreferences();
        }
        return true;
    });
    private LinearLayout list;

    public abstract void onCreatePreferences(String rootKey);

    public Context requireContext() {
        // Gives null when detached, where the library throws IllegalStateException.
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(getActivity());
        // The root key is always null; the library reads it from the fragment's arguments.
        onCreatePreferences(null);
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
        if (mHavePrefs) {
            bindPreferences();
        }
        mInitDone = true;
    }

    private void bindPreferences() {
        list.removeAllViews();
        for (Preference preference : mPreferenceManager.mPreferenceScreen.children) {
            list.addView(preference.createView());
        }
    }
}
