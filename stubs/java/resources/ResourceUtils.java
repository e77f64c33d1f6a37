/* Stand-in for the material library's resource helper, which no registry serves under this name. */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The colour state list that the attribute references, or one built from its plain colour: the
     * framework's TypedArray resolves both, with the theme the attributes were read under.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
