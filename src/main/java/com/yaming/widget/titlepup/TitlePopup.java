package com.yaming.widget.titlepup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A drop-down list under a view. The caller names the popup's layout, the list view in it, and the
 * row layout with its text view, then sets the items; a tapped item goes to the listener.
 */
public class TitlePopup {

	public OnItemOnClickListener listener;
	public int popupType;
	public int listViewId;
	public int itemLayoutId;
	public int itemTextId;

	private final Context context;
	private final int layoutId;
	private String[] items = new String[0];
	private PopupWindow window;

	public TitlePopup(Context context, int layoutId) {
		this.context = context;
		this.layoutId = layoutId;
	}

	public void setItems(String[] items) {
		this.items = items;
	}

	/**
	 * Shows the list under anchor, as wide as widthOf.
	 */
	public void show(View anchor, View widthOf) {
		View content = LayoutInflater.from(context).inflate(layoutId, null);
		ListView listView = (ListView) content.findViewById(listViewId);
		listView.setAdapter(new ArrayAdapter<String>(context, itemLayoutId, itemTextId, items));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				window.dismiss();
				if (listener != null) {
					listener.onItemClick(new ActionItem(items[position]), position);
				}
			}
		});
		window = new PopupWindow(content, widthOf.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		window.setOutsideTouchable(true);
		window.showAsDropDown(anchor);
	}

	public interface OnItemOnClickListener {
		void onItemClick(ActionItem item, int position);
	}
}
