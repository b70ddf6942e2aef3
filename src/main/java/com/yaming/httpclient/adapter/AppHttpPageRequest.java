package com.yaming.httpclient.adapter;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.ui.ListPagerRequestListener;

/**
 * A request for one page of a list: it sends "page_no" (from 1) and "page_size"; the reply's data
 * says which page it holds ("page_no") and how many there are ("total_page").
 */
public class AppHttpPageRequest extends AppHttpRequest {

	public static final int PAGE_SIZE = 10;

	private volatile int requestedPage;
	private volatile int loadedPage;
	private volatile int totalPage;

	public AppHttpPageRequest(Activity activity, ListPagerRequestListener listener) {
		super(activity, listener);
	}

	public void requestFirstPage() {
		requestedPage = 1;
		request();
	}

	/**
	 * Asks for the page after the last one loaded, when there is one.
	 */
	public void requestNextPage() {
		if (hasNextPage()) {
			requestedPage = loadedPage + 1;
			request();
		}
	}

	public boolean hasNextPage() {
		return loadedPage < totalPage;
	}

	@Override
	protected void addTo(JSONObject body) throws JSONException {
		body.put("page_no", requestedPage);
		body.put("page_size", PAGE_SIZE);
	}

	@Override
	protected void received(JSONObject data) {
		loadedPage = data.optInt("page_no", requestedPage);
		totalPage = data.optInt("total_page", 0);
	}
}
