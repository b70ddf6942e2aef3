package com.lanrelor.rubik.location;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.rubik.location.task.ListFloorSearchTask;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;

/**
 * The floor search: a faculty name in, each faculty found followed by its floors out, page after
 * page as the user reaches the end of the list.
 */
public class ListFloorFacultyFragment extends Fragment implements View.OnClickListener,
		AbsListView.OnScrollListener {

	private final ArrayList<Object> items = new ArrayList<Object>();

	private ListItemFloorFacultyAdapter adapter;

	private ListFloorSearchTask task;

	/**
	 * True from a page request until its page arrives.
	 */
	private boolean loading;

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
		adapter = new ListItemFloorFacultyAdapter(getActivity(), items);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// A new search starts again from its first page, with an empty list.
		items.clear();
		adapter.notifyDataSetChanged();
		loading = true;
		task = new ListFloorSearchTask(getActivity(), this).setFacultyName(searchEdit.getText().toString());
		task.startRequest();
	}

	public void onSearchLoaded(ArrayList<Object> list) {
		loading = false;
		items.addAll(list);
		adapter.notifyDataSetChanged();
		ViewUtils.setGone(emptyView, !items.isEmpty());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount >= totalItemCount && !loading && task != null && task.isPaged()) {
			loading = true;
			task.onStop();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
