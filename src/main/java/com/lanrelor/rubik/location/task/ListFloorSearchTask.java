package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.ListFloorFacultyFragment;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Search task for floors by faculty name. Its results go to target, which must be a
 * ListFloorFacultyFragment.
 */
public class ListFloorSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	public ListFloorSearchTask(Activity context, Object callBack) {
		super(context, callBack);
		// The page request reports back to this object, so it is built only after super() has
		// stored the context and callback.
		pageRequest = new AppHttpPageRequest(context, this);
		// API name sent with every page of this request.
		pageRequest.apiName = "F001002";
	}
	
	private AppHttpPageRequest pageRequest;

	@Override
	public final Object parseResponse(JSONObject httpResult) {
		
		JSONArray jsonArray = httpResult.optJSONArray("list");
		ArrayList<Object> list = new ArrayList<Object>();
		for (int i = 0, len = jsonArray.length(); i < len; i++) {
			JSONObject json = jsonArray.optJSONObject(i);
			// The faculty row goes in first, so the floor rows appended after it stay grouped
			// under it in one flat list.
			list.add(new ListItemFloorFacultyModel(json));
			// each faculty entry is followed by its floors
			ParseUtil.parseList(list, json.optJSONArray("floorList"), ListItemFloorFacultyModel.class);
		}
		return list;
		
	}

	@Override
	public final void handleResult(Object data) {
		@SuppressWarnings("unchecked")
		ArrayList<Object> list = (ArrayList<Object>) data;
		((ListFloorFacultyFragment) target).onSearchLoaded(list);
	}

	@Override
	public final void startRequest() {
		pageRequest.requestFirstPage();
	}

	/**
	 * Adds faculty_name to the request parameters and returns this, so it can be chained before
	 * startRequest().
	 */
	public final ListFloorSearchTask setFacultyName(String name) {
		pageRequest.add("faculty_name", name);
		return this;
	}

	@Override
	public final void onStop() {
		pageRequest.requestNextPage();
	}

	@Override
	public final boolean isPaged() {
		return pageRequest.hasNextPage();
	}

}
