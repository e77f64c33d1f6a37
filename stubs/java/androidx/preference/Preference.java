/*
 * Stand-in for the preference library's Preference, which no registry serves with these callers' names:
 * key, title, summary and default value from the framework's attributes, the value kept in the manager's
 * shared preferences, and a row view whose click goes to the click handler mOnClickListener.
 */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class Preference {
    /** The framework attributes the preference kinds read, sorted as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {
        android.R.attr.title, android.R.attr.key, android.R.attr.summary, android.R.attr.defaultValue,
        android.R.attr.entries, android.R.attr.entryValues, android.R.attr.max
    };

    static {
        Arrays.sort(ATTRS);
    }

    final Context context;
    final String key;
    final CharSequence title;
    final CharSequence summary;
    final Object defaultValue;
    PreferenceManager manager;
    public OnPreferenceClickListener mOnClickListener;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = attributes(context, attrs);
        key = a.getString(index(android.R.attr.key));
        title = a.getText(index(android.R.attr.title));
        summary = a.getText(index(android.R.attr.summary));
        TypedValue value = a.peekValue(index(android.R.attr.defaultValue));
        defaultValue = value == null ? null : value.type == TypedValue.TYPE_STRING ? value.string.toString() : (Object) value.data;
        a.recycle();
    }

    static TypedArray attributes(Context context, AttributeSet attrs) {
        return context.obtainStyledAttributes(attrs, ATTRS);
    }

    static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    /** Attaches to the manager and stores the default value when nothing is stored under the key yet. */
    public void onAttachedToHierarchy(PreferenceManager manager) {
        this.manager = manager;
        if (key != null && defaultValue != null && !manager.getSharedPreferences().contains(key)) {
            // A plain Preference stores its default here, while the library's base class reads no
            // default value.
            persist(defaultValue);
        }
    }

    final void persist(Object value) {
        SharedPreferences.Editor editor = manager.getEditor();
        put(editor, value);
        manager.commit(editor);
    }

    void put(SharedPreferences.Editor editor, Object value) {
        editor.putString(key, String.valueOf(value));
    }

    /** The row shown in the fragment's list. */
    View createView() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        row.addView(titleView);
        if (summary != null) {
            TextView summaryView = new TextView(context);
            summaryView.setText(summary);
            row.addView(summaryView);
        }
        row.setOnClickListener(view -> performClick());
        return row;
    }

    final void performClick() {
        // The listener runs first and true skips onClick; the library calls onClick first, then
        // the listener, whatever it returns.
        if (mOnClickListener == null || !mOnClickListener.onPreferenceClick(this)) {
            onClick();
        }
    }

    void onClick() {
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
