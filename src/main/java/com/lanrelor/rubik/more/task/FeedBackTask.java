/*
 * Wraps the single "api.feedback" request: the caller adds parameters to the public request,
 * parseResponse yields null, and handleResult hands that to the FeedBackActivity.
 */
package com.lanrelor.rubik.more.task;

import android.app.Activity;

import com.lanrelor.rubik.more.FeedBackActivity;
import com.umed.rubik.more.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Sends "api.feedback" [content, contact]; on success the thanks are shown.
 */
public class FeedBackTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	/**
	 * Public so the activity can add "content" and "contact" before sending.
	 */
	public AppHttpRequest request;

	public FeedBackTask(Activity activity, Object callBack) {
		super(activity, callBack);
		request = new AppHttpRequest(activity, this);
		request.apiName = "api.feedback";
	}

	@Override
	public final int getMessageResId() {
		return R.string.feedback_thanks;
	}

	@Override
	public final void startRequest() {
		request.request();
	}

	@Override
	public final Object parseResponse(JSONObject result) {
		return null;
	}

	/**
	 * The cast only succeeds when target is a FeedBackActivity; any other target throws
	 * ClassCastException.
	 */
	@Override
	public final void handleResult(Object result) {
		((FeedBackActivity) target).onLoadFinish(result);
	}

	/**
	 * A single response with no later pages: nothing happens on onStop, and isPaged is always
	 * false, so a list never asks for more.
	 */
	@Override
	public final void onStop() {
	}

	@Override
	public final boolean isPaged() {
		return false;
	}
}
