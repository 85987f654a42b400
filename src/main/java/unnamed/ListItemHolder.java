package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.fenberia.core.FenberiaApplication;

/**
 * Baseclass for all holders which require services access;
 */
public abstract class ListItemHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Set through setListener; stays null until then, so subclasses must check it before use.
     */
    protected ItemListener<T> listener;

    public ListItemHolder(View itemView) {
        super(itemView);
    }

    public final void setListener(ItemListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Assumes the application context is a FenberiaApplication; any other application class makes
     * this cast throw.
     */
    protected final UiComponent getServices() {
        return ((FenberiaApplication) itemView.getContext().getApplicationContext()).uiComponent;
    }

    public abstract void bind(T item);

}
