/*
 * Stand-in for the preference library's PreferenceManager, which no registry serves with these callers'
 * members: the default preferences file, the editor kept open while mNoCommit is set, and the installed
 * screen.
 */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceManager {
    private final SharedPreferences preferences;
    public SharedPreferences.Editor mEditor;
    public boolean mNoCommit;
    public PreferenceScreen mPreferenceScreen;

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    SharedPreferences getSharedPreferences() {
        return preferences;
    }

    SharedPreferences.Editor getEditor() {
        if (!mNoCommit) {
            return preferences.edit();
        }
        if (mEditor == null) {
            mEditor = preferences.edit();
        }
        return mEditor;
    }

    void commit(SharedPreferences.Editor editor) {
        if (!mNoCommit) {
            editor.apply();
        }
    }
}
