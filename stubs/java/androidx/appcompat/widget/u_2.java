/* Stand-in for the appcompat radio button, which no registry serves under this name: the framework RadioButton. */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class u_2 extends RadioButton {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorStateList getSupportButtonTintList() {
        return getButtonTintList();
    }
}
