/*
 * A holder for rows with no content: binding leaves the view unchanged.
 */
package unnamed;

import android.view.View;

public final class EmptyHolder extends ListItemHolder {

    public EmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object data) {

    }
}
