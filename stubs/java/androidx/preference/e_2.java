/*
 * Stand-in for the preference library's preference manager, which no registry serves under this name: the
 * default preferences file, the editor d kept open while e (no commit) is set, and the installed screen g.
 */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    private final SharedPreferences preferences;
    public SharedPreferences.Editor d;
    public boolean e;
    public PreferenceScreen g;

    public e_2(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    SharedPreferences getSharedPreferences() {
        return preferences;
    }

    SharedPreferences.Editor getEditor() {
        if (!e) {
            return preferences.edit();
        }
        if (d == null) {
            d = preferences.edit();
        }
        return d;
    }

    void commit(SharedPreferences.Editor editor) {
        if (!e) {
            editor.apply();
        }
    }
}
