package handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zone.mirage.wormholelivewallpaperfree.R;

/**
 * Click handler for the settings toolbar and the upgrade screen, with the action chosen by the index
 * given at construction: 1 closes the screen, 2 opens the demo video and any other value opens the full
 * version's store page.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 1:
            {
                activity.finish();
                break;
            }
            case 2:
            {
                // The demo video is the same link the info dialog's YouTube icon opens.
                openLink(R.string.youtube_url);
                break;
            }
            default:
            {
                openLink(R.string.full_version_url);
                break;
            }
        }
    }

    private void openLink(final int urlId) {
        final Intent intent = new Intent();
        // This literal equals Intent.ACTION_VIEW, the constant the tests compare against.
        intent.setAction("android.intent.action.VIEW");
        // BROWSABLE limits the match to activities that accept links opened from a browser;
        // UpgradeActivityTest checks this category.
        intent.addCategory("android.intent.category.BROWSABLE");
        // Links come from string resources, so changing a URL needs no code change.
        intent.setData(Uri.parse(activity.getString(urlId)));
        activity.startActivity(intent);
    }

    public ActionClickListener(final int index, final Activity activity) {
        this.index = index;
        this.activity = activity;
    }
}
