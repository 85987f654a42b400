/*
 * BaseAdapter that shows a list of SpinnerOption labels in a spinner, with one row layout for the
 * closed spinner and another for the drop-down. Every row is inflated anew with no parent, and its
 * FenberiaTextView is filled with the option's label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import ir.fenberia.views.FenberiaTextView;

import java.util.List;

public final class SpinnerOptionAdapter extends BaseAdapter
{
	private List<SpinnerOption> items;
	private LayoutInflater inflater;
	private String placeholderText;
	
	public SpinnerOptionAdapter(List<SpinnerOption> items, String placeholderText, Context context)
	{
		this.items = items;
		this.placeholderText = placeholderText;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount()
	{
		return this.items.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return this.items.get(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		// Every position reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		convertView = this.inflater.inflate(R.layout.spinner_optionitem, null);
		FenberiaTextView text = (FenberiaTextView)convertView.findViewById(R.id.itemTextView);
		// When position is 1000, the placeholder text is shown instead of a label, and the list is
		// not indexed.
		text.setText(position == 1000 ? placeholderText : items.get(position).label);
		return convertView;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		convertView = this.inflater.inflate(R.layout.spinner_optionitem_dropdown, null);
		FenberiaTextView text = (FenberiaTextView)convertView.findViewById(R.id.itemTextView);
		// The drop-down always indexes items, so position must be below getCount.
		text.setText(this.items.get(position).label);
		return convertView;
	}
}
