/* Stand-in for the preference library's PreferenceGroup, which no registry serves with these callers' names. */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Preference preference) {
        children.add(preference);
    }

    /** Finds the preference with the key among the children and their groups, or null. */
    public Preference findPreference(String key) {
        // The group's own key never matches, and a null key gives NullPointerException; the
        // library matches its own key and throws IllegalArgumentException.
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onAttachedToHierarchy(PreferenceManager manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference child : children) {
            child.onAttachedToHierarchy(manager);
        }
    }

    /** Detaches this group and its children from the manager. */
    public void onDetached() {
        manager = null;
        for (Preference child : children) {
            if (child instanceof PreferenceGroup) {
                ((PreferenceGroup) child).onDetached();
            } else {
                child.manager = null;
            }
        }
    }
}
