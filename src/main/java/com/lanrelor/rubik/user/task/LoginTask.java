/*
 * Wraps one AppHttpRequest for api.user.login. The caller adds parameters to request and calls
 * send, which loops back into startRequest. The reply's data passes through parseResponse
 * unchanged.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.LoginActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Sends "api.user.login" [phone, password]; the user's profile reaches the LoginActivity.
 */
public class LoginTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	public AppHttpRequest request;

	public LoginTask(Activity activity, Object callBack) {
		super(activity, callBack);
		request = new AppHttpRequest(activity, this);
		request.apiName = "api.user.login";
	}

	@Override
	public final void startRequest() {
		request.request();
	}

	@Override
	public final Object parseResponse(JSONObject result) {
		return result;
	}

	/**
	 * The target is cast to LoginActivity, so the callback given to the constructor must be one.
	 * The inherited retry limit of -1 makes post give up on the first IOException.
	 */
	@Override
	public final void handleResult(Object result) {
		((LoginActivity) target).onLoadFinish(result);
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final boolean isPaged() {
		return false;
	}
}
