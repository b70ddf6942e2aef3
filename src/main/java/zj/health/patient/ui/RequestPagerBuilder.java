/*
 * Sets up one AppHttpRequest through chained api, param and parse calls, and request then sends
 * it. The builder is the request's own listener: parseResponse turns the reply's array into
 * models, and handleResult hands that list to the activity's onLoadFinish. Call parse before
 * request so that parseResponse knows which array and which model class to use.
 */
package zj.health.patient.ui;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * Builds one request whose list, parsed into models, reaches the activity's onLoadFinish. The
 * activity must be an OnLoadingDialogListener.
 */
public class RequestPagerBuilder extends RequestCallBackAdapter {

	private final AppHttpRequest request;
	private String listKey;
	private Class<?> modelClass;

	public RequestPagerBuilder(Activity activity) {
		super(activity, activity);
		request = new AppHttpRequest(activity, this);
	}

	public final RequestPagerBuilder api(String apiName) {
		request.apiName = apiName;
		return this;
	}

	public final RequestPagerBuilder param(String key, Object value) {
		request.add(key, value);
		return this;
	}

	/**
	 * Each element of the reply's listKey array becomes one modelClass(JSONObject).
	 */
	public final RequestPagerBuilder parse(String listKey, Class<?> modelClass) {
		this.listKey = listKey;
		this.modelClass = modelClass;
		return this;
	}

	public final void request() {
		request.send();
	}

	@Override
	public final void startRequest() {
		request.request();
	}

	@Override
	public final Object parseResponse(JSONObject result) {
		// optJSONArray returns null for a missing key or a value that isn't an array, and
		// parseList adds nothing for null, so such a reply gives an empty list.
		ArrayList<Object> list = new ArrayList<Object>();
		ParseUtil.parseList(list, result.optJSONArray(listKey), modelClass);
		return list;
	}

	@Override
	public final void handleResult(Object result) {
		((OnLoadingDialogListener) target).onLoadFinish(result);
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final boolean isPaged() {
		// There is only one request and no next page, which is why onStop has nothing to load.
		return false;
	}
}
