/* Stand-in for the compat library's action bar, which no registry serves under this name: it wraps the framework's. */
package compat;

import android.app.ActionBar;

public final class SupportActionBar {
    private final ActionBar actionBar;

    SupportActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
