package com.yaming.httpclient.adapter;

import android.app.Activity;

import com.lanrelor.resource.R;
import com.yaming.httpclient.abs.AbsHttpContext;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.Toaster;

/**
 * One call of the hospital's server. The body is {"api_name", "params"} (the client adds
 * "user_name"); the reply is {"ret_code": 0 when it succeeded, "ret_info": its message, "data"}.
 * The data goes to the listener's parseResponse in the background, its result to handleResult on
 * the UI thread. A failed call or an error reply shows its message and delivers nothing.
 */
public class AppHttpRequest {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	protected final Activity activity;
	protected final ListPagerRequestListener listener;

	public String apiName;

	private final JSONObject params = new JSONObject();
	private boolean showsLoading;

	public AppHttpRequest(Activity activity, ListPagerRequestListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * Sets a parameter; a null value removes it.
	 */
	public AppHttpRequest add(String key, Object value) {
		try {
			params.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(key, e);
		}
		return this;
	}

	/**
	 * Starts the listener's request behind the screen's loading state, when the screen has one.
	 */
	public void send() {
		showsLoading = activity instanceof OnLoadingDialogListener;
		if (showsLoading) {
			((OnLoadingDialogListener) activity).showLoadingDialog();
		}
		listener.startRequest();
	}

	/**
	 * Starts the listener's request with no loading state.
	 */
	public void sendQuietly() {
		showsLoading = false;
		listener.startRequest();
	}

	/**
	 * The call itself, in the background.
	 */
	public void request() {
		final JSONObject body = new JSONObject();
		try {
			body.put("api_name", apiName);
			body.put("params", new JSONObject(params.toString()));
			addTo(body);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		final boolean loading = showsLoading;
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				Object result = null;
				String error = null;
				try {
					JSONObject reply = post(body);
					if (reply.optInt("ret_code", -1) != 0) {
						error = reply.optString("ret_info", activity.getString(R.string.request_failed));
					} else {
						JSONObject data = reply.optJSONObject("data");
						if (data == null) {
							data = new JSONObject();
						}
						received(data);
						result = listener.parseResponse(data);
					}
				} catch (IOException e) {
					error = activity.getString(R.string.request_failed);
				} catch (JSONException e) {
					error = activity.getString(R.string.request_failed);
				}
				deliver(loading, result, error);
			}
		});
	}

	private JSONObject post(JSONObject body) throws IOException, JSONException {
		AbsHttpContext context = (AbsHttpContext) activity.getApplication();
		for (int retry = 0;; retry++) {
			try {
				return context.getHttpClient().post(body);
			} catch (IOException e) {
				if (retry >= listener.getMaxRetries()) {
					throw e;
				}
			}
		}
	}

	private void deliver(final boolean loading, final Object result, final String error) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (loading) {
					((OnLoadingDialogListener) activity).dismissLoadingDialog(null);
				}
				if (error != null) {
					Toaster.show(activity, error);
					return;
				}
				listener.handleResult(result);
				if (listener.getMessageResId() != 0) {
					Toaster.show(activity, listener.getMessageResId());
				}
			}
		});
	}

	/**
	 * Adds what a subclass sends beside the params.
	 */
	protected void addTo(JSONObject body) throws JSONException {
	}

	/**
	 * Sees the reply's data before it is parsed, in the background.
	 */
	protected void received(JSONObject data) {
	}
}
