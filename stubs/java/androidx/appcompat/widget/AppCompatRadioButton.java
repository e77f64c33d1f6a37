/* Stand-in for the appcompat library's AppCompatRadioButton, which no registry here serves: the framework RadioButton. */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
    /**
     * Unlike appcompat, only this constructor exists.
     */
    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorStateList getSupportButtonTintList() {
        return getButtonTintList();
    }
}
