/*
 * Turns a banner click into an ACTION_VIEW intent for the banner's URL and starts it from the
 * fragment's host activity, so whichever app handles that URL opens it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import ir.fenberia.ui.recycler.fragment.HomeRecyclerListFragment;

/**
 * Opens a home banner's click link; the app's own deep links come back to the main activity.
 */
public final class BannerActionHandler implements BannerActionListener {

    final HomeRecyclerListFragment fragment;

    public BannerActionHandler(HomeRecyclerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClicked(Banner item) {
        // A null or empty URL, or a fragment no longer attached to an activity, makes the click do
        // nothing.
        if (TextUtils.isEmpty(item.clickUrl) || fragment.getActivity() == null) {
            return;
        }
        try {
            fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.clickUrl)));
        } catch (ActivityNotFoundException e) {
            // When no app can handle the URL, a long toast tells the user instead of the exception
            // escaping the click.
            Toast.makeText(fragment.getActivity(), R.string.uncatchable_intent, Toast.LENGTH_LONG).show();
        }
    }
}
