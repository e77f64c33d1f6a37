/* Stand-in for the compat library's button tint helper, which no registry serves under this name: the framework's tint calls. */
package buttons;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTintHelper {
    private ButtonTintHelper() {
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static final class Api21 {
        private Api21() {
        }

        public static ColorStateList getButtonTintList(CompoundButton button) {
            return button.getButtonTintList();
        }
    }
}
