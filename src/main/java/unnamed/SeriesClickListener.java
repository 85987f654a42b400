/*
 * On a tap, passes the captured SeriesRowItem's clickUrl and title to
 * homeActionsListener.onContentSeriesClicked, reading both at tap time; a null listener ignores
 * the tap.
 */
package unnamed;

import android.view.View;

final class SeriesClickListener implements View.OnClickListener {
    final ContentSeriesHolder owner;
    final SeriesRowItem state;

    SeriesClickListener(ContentSeriesHolder owner, SeriesRowItem state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.homeActionsListener != null) {
            this.owner.homeActionsListener.onContentSeriesClicked(this.state.clickUrl, this.state.title);
        }
    }
}
