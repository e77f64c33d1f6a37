/* Stand-in for the preference library's ListPreference: a click offers the entries and stores the chosen value as a string. */
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;

public final class ListPreference extends Preference {
    private final CharSequence[] entries;
    private final CharSequence[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = attributes(context, attrs);
        entries = a.getTextArray(index(android.R.attr.entries));
        entryValues = a.getTextArray(index(android.R.attr.entryValues));
        a.recycle();
    }

    @Override
    void onClick() {
        String current = manager.getSharedPreferences().getString(key, null);
        new AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(entries, Arrays.asList(entryValues).indexOf(current), (dialog, which) -> {
                // Stores the choice directly; the library first asks callChangeListener and skips
                // saving when a listener returns false.
                persist(entryValues[which]);
                dialog.dismiss();
            })
            .show();
    }
}
