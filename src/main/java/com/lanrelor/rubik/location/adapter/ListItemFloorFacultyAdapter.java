/*
 * Binds each row of the floor search as either a faculty heading or a floor line, based on the
 * model's isFaculty flag.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.yaming.utils.ViewUtils;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Rows of the floor search: a faculty as a heading, a floor indented under it.
 */
public class ListItemFloorFacultyAdapter extends FactoryAdapter {

	public ListItemFloorFacultyAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getItemLayout() {
		return R.layout.list_item_floor_faculty;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		final TextView faculty;
		final TextView floor;

		ViewHolder(View view) {
			faculty = (TextView) view.findViewById(R.id.floor_faculty_name);
			floor = (TextView) view.findViewById(R.id.floor_name);
		}

		/**
		 * Both visibilities are set on every bind, so a row view that showed a faculty before
		 * still shows a floor correctly; only the visible text view gets the name, e.g. isFaculty
		 * true shows faculty with the name and hides floor.
		 */
		@Override
		public void bind(Object data) {
			ListItemFloorFacultyModel item = (ListItemFloorFacultyModel) data;
			ViewUtils.setGone(faculty, !item.isFaculty);
			ViewUtils.setGone(floor, item.isFaculty);
			(item.isFaculty ? faculty : floor).setText(item.name);
		}
	}
}
