/* Stand-in for the preference library's XML inflater, which no registry serves under this name: it builds the preference kinds of res/xml screens. */
package inflation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class PreferenceXmlInflater {
    private final Context context;

    /**
     * The manager argument is ignored, so nothing gets attached; the library's inflater attaches
     * the inflated root to it.
     */
    public PreferenceXmlInflater(Context context, PreferenceManager preferenceManager) {
        this.context = context;
    }

    /** Returns the root group, each element a child of the one it stands in. */
    public PreferenceGroup inflate(XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Deque<Preference> open = new ArrayDeque<>();
        Preference root = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    Preference preference = create(parser.getName(), attrs);
                    if (root == null) {
                        root = preference;
                    } else {
                        ((PreferenceGroup) open.peek()).add(preference);
                    }
                    open.push(preference);
                } else if (type == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e.getMessage(), e);
        }
        return (PreferenceGroup) root;
    }

    private Preference create(String name, AttributeSet attrs) {
        // Only these four exact tag names work; the library creates any Preference class by simple
        // or full class name.
        switch (name) {
            case "PreferenceScreen":
                return new PreferenceScreen(context, attrs);
            case "ListPreference":
                return new ListPreference(context, attrs);
            case "SeekBarPreference":
                return new SeekBarPreference(context, attrs);
            case "Preference":
                return new Preference(context, attrs);
            default:
                throw new InflateException("Unknown preference kind " + name);
        }
    }
}
