/*
 * Adapts a list of GridContentItem to side-menu style rows and recycles each row through a
 * GridItemViewHolder stored in the view's tag. getView rebinds every row in full: icon, padding,
 * colour, header state and clickability. This is needed because a reused view still carries the
 * previous item's settings. Clicks go through a GridItemClickListener created at each bind, which
 * asks getItemId for the position and notifies the public listener field if it is set.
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

public final class ItemGridAdapter extends ArrayAdapter<GridContentItem> {

    private List<GridContentItem> items;
    private Context context;
    /**
     * Set from outside; while it is null, clicks on rows do nothing.
     */
    public ItemClickCallback listener;

    public ItemGridAdapter(Context context, List<GridContentItem> objects) {
        super(context, R.layout.item_primary_grid_list, objects);
        this.items = objects;
        this.context = context;
    }

    /**
     * GridItemClickListener casts this value to int before passing it to ItemClickCallback.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridItemViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent, so the XML root's layout params are not applied. This
            // layout differs from the one given to the super constructor, which only
            // ArrayAdapter's default view creation would use.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_side_menu_with_shadow, null);

            holder = new GridItemViewHolder(this);

            holder.icon = (ImageView) convertView.findViewById(R.id.main_menu_item_image);
            holder.title = (TextView) convertView.findViewById(R.id.main_menu_item_name);
            holder.divider = convertView.findViewById(R.id.menu_header);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.row);

            convertView.setTag(holder);
        } else {
            holder = (GridItemViewHolder) convertView.getTag();
        }

        GridContentItem item = items.get(position);

        // A negative iconResId hides any recycled icon.
        if (item.iconResId >= 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.iconResId);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // Padding and text colour are reset on every bind so no earlier styling survives
        // recycling.
        holder.title.setPadding(0,0,0,0);
        holder.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // Header rows show only the divider and are disabled. Ordinary rows set both flags back to
        // true, because a recycled header view may have cleared them.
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
        // Runs after the header branch, so an empty title disables even an ordinary row; for
        // example, a non-header item with title "" ends with enabled and clickable both false.
        if(TextUtils.isEmpty(item.title) ) {
            convertView.setEnabled(false);
            convertView.setClickable(false);
        }

        holder.title.setText(getItem(position).title);
        // A fresh listener on each bind captures the current position; keeping the old one on a
        // recycled view would report the previous item's id.
        convertView.setOnClickListener(new GridItemClickListener(this, position));

        return convertView;
    }
}
