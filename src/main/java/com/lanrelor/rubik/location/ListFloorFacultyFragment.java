package com.lanrelor.rubik.location;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.rubik.location.task.ListFloorSearchTask;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;

/**
 * The floor search: a faculty name in, each faculty found followed by its floors out.
 */
public class ListFloorFacultyFragment extends Fragment implements View.OnClickListener {

	private EditText searchEdit;
	private ListView listView;
	private View emptyView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_floor_faculty, container, false);
		searchEdit = (EditText) view.findViewById(R.id.floor_search_text);
		listView = (ListView) view.findViewById(R.id.floor_list);
		emptyView = view.findViewById(R.id.floor_empty);
		view.findViewById(R.id.floor_search_submit).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		new ListFloorSearchTask(getActivity(), this).setFacultyName(searchEdit.getText().toString()).startRequest();
	}

	public void onSearchLoaded(ArrayList<Object> list) {
		listView.setAdapter(new ListItemFloorFacultyAdapter(getActivity(), list));
		ViewUtils.setGone(emptyView, !list.isEmpty());
	}
}
