/* Stand-in for the preference library's SeekBarPreference: a seek bar from 0 to android:max whose position is stored as an int. */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

public final class SeekBarPreference extends Preference {
    private final int max;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = attributes(context, attrs);
        max = a.getInt(index(android.R.attr.max), 100);
        a.recycle();
    }

    @Override
    void put(SharedPreferences.Editor editor, Object value) {
        editor.putInt(key, (Integer) value);
    }

    @Override
    View createView() {
        ViewGroup row = (ViewGroup) super.createView();
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setProgress(manager.getSharedPreferences().getInt(key, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Saves on every change, even mid-drag; the library by default saves only when the
                // touch ends, after asking callChangeListener.
                persist(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        row.addView(seekBar);
        return row;
    }
}
