/* Stand-in for the material library's resource helper, which no registry serves under this name. */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The colour state list that the attribute references, or one built from its plain colour. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        int resId = attributes.getResourceId(index, 0);
        return resId != 0 ? context.getColorStateList(resId) : attributes.getColorStateList(index);
    }
}
