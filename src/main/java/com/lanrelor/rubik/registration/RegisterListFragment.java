package com.lanrelor.rubik.registration;

import android.app.ListFragment;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.TextWatcherAdapter;

/**
 * A list step of registration: shows what its task delivers, page after page, and asks for the
 * next page when the user reaches the end of the list. Where the layout has a search box, its text
 * narrows the list through the adapter's filter.
 */
public abstract class RegisterListFragment extends ListFragment implements AbsListView.OnScrollListener {

	private final ArrayList items = new ArrayList();

	private ListPagerRequestListener task;

	/**
	 * True from a page request until its page arrives.
	 */
	private boolean loading;

	private EditText searchEdit;

	/**
	 * The task of this list, with its params; it hands each page to onLoadFinished.
	 */
	abstract ListPagerRequestListener createTask();

	abstract FactoryAdapter createAdapter(List items);

	int getLayoutId() {
		return R.layout.layout_register_list;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		searchEdit = (EditText) view.findViewById(R.id.register_search);
		if (searchEdit != null) {
			searchEdit.addTextChangedListener(new TextWatcherAdapter() {
				@Override
				public void afterTextChanged(Editable s) {
					filter();
				}
			});
		}
		// Back from a later step, the view is new but the rows are still here.
		if (task == null) {
			task = createTask();
			loading = true;
			task.startRequest();
		} else {
			show();
		}
		getListView().setOnScrollListener(this);
	}

	public final void onLoadFinished(List list) {
		loading = false;
		items.addAll(list);
		if (getView() != null) {
			show();
		}
	}

	/**
	 * A new adapter over all rows loaded, kept at the same place, with the search applied again:
	 * the filter keeps its own copy of the rows, so a page cannot be added to it in place.
	 */
	private void show() {
		int first = getListView().getFirstVisiblePosition();
		setListAdapter(createAdapter(new ArrayList(items)));
		getListView().setSelection(first);
		filter();
	}

	private void filter() {
		if (searchEdit != null && getListAdapter() != null) {
			((Filterable) getListAdapter()).getFilter().filter(searchEdit.getText());
		}
	}

	/**
	 * Shows the next step in place of this one (back returns here), with this step's arguments
	 * and one more.
	 */
	final void showNext(RegisterListFragment next, String key, String value) {
		Bundle args = new Bundle(getArguments());
		args.putString(key, value);
		next.setArguments(args);
		getFragmentManager().beginTransaction().replace(R.id.register_date_list_content, next)
				.addToBackStack(null).commit();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount >= totalItemCount && !loading && task.isPaged()) {
			loading = true;
			task.onStop();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
