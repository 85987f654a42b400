package unnamed;

import ir.fenberia.ui.recycler.fragment.FenberiaRecyclerListFragment;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

/**
 * Gives loading rows the full row width and every other row one span of the grid.
 */
public final class GridSpanSizeLookup extends SpanSizeLookup {

    final FenberiaRecyclerListFragment fragment;

    public GridSpanSizeLookup(FenberiaRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // getItemViewType is compared with a layout id, so the adapter must return layout ids as view
        // types here.
        return (fragment.adapter.getItemViewType(position) == R.layout.item_error) ? FenberiaRecyclerListFragment.getSpanCount(fragment) : 1;
    }
}
