package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter whose rows are one layout, each bound by a view holder that the subclass makes.
 */
public abstract class FactoryAdapter extends BaseAdapter {

	/**
	 * The rows shown; a filter may swap it.
	 */
	public List items;

	private final LayoutInflater inflater;

	public FactoryAdapter(Context context, List items) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	protected abstract int getItemLayout();

	protected abstract ViewHolderFactory createViewHolder(View view);

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(getItemLayout(), parent, false);
			convertView.setTag(createViewHolder(convertView));
		}
		((ViewHolderFactory) convertView.getTag()).bind(getItem(position));
		return convertView;
	}

	/**
	 * Holds the views of one row and fills them from an item.
	 */
	public interface ViewHolderFactory {
		void bind(Object data);
	}

	public abstract static class ViewHolderFactoryAdapter implements ViewHolderFactory {
	}
}
