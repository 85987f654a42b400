/*
 * Adapts a list of GridContentItem to plain side-menu rows, caching child views in an
 * ItemViewHolder kept in each row's tag. Every bind fully resets the recycled row's icon, padding,
 * colour, header look and enabled state. Taps go through an ItemClickListener made at each bind,
 * which turns the position into an id with getItemId and passes it to
 * ItemSelectionListener.onItemSelected when listener is set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public final class ItemListAdapter extends ArrayAdapter<GridContentItem> {

    private List<GridContentItem> items;
    private Context context;
    /**
     * Assigned by the owner; rows ignore taps while it is null.
     */
    public ItemSelectionListener listener;

    public ItemListAdapter(Context context, List<GridContentItem> objects) {
        super(context, R.layout.item_primary_content_list, objects);
        this.items = objects;
        this.context = context;
    }

    /**
     * The id is read from the stored list, and ItemClickListener narrows it to int.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder holder;

        if (convertView == null) {
            // Inflated without a parent, so the root's XML layout params are dropped. The layout
            // given to super is used only by ArrayAdapter's own view creation, not here.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_side_menu, null);

            holder = new ItemViewHolder(this);

            holder.icon = (ImageView) convertView.findViewById(R.id.main_menu_item_image);
            holder.title = (TextView) convertView.findViewById(R.id.main_menu_item_name);
            holder.divider = convertView.findViewById(R.id.menu_header);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.row);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        GridContentItem item = items.get(position);

        // A negative iconResId hides the icon, so a recycled row does not keep the previous
        // item's icon.
        if (item.iconResId >= 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.iconResId);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // Resetting padding and colour each time keeps styling from a previous item off a reused
        // row.
        holder.title.setPadding(0,0,0,0);
        holder.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // Headers show the divider and hide the content row, and cannot be tapped. Non-headers
        // must re-enable the view, since it may have been a header before.
        if (item.header) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
            convertView.setClickable(false);
            convertView.setEnabled(false);
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
            convertView.setClickable(true);
            convertView.setEnabled(true);
        }
        // Checked last, so an empty or null title overrides the enabled state set above, even for
        // a non-header row.
        if(TextUtils.isEmpty(item.title) ) {
            convertView.setEnabled(false);
            convertView.setClickable(false);
        }

        holder.title.setText(getItem(position).title);
        // Rebuilt on each bind so the listener holds this row's current position rather than a
        // stale one.
        convertView.setOnClickListener(new ItemClickListener(this, position));

        return convertView;
    }
}
