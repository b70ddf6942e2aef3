package zj.health.patient;

import android.app.Activity;

import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Base of the request tasks: keeps the activity that runs the request and the target that takes
 * its result, with no loading message and no retries.
 */
public abstract class RequestCallBackAdapter implements ListPagerRequestListener {

	protected final Activity activity;

	/**
	 * Whoever takes the result: an activity or a fragment.
	 */
	protected final Object target;

	public RequestCallBackAdapter(Activity activity, Object callBack) {
		this.activity = activity;
		this.target = callBack;
	}

	@Override
	public int getMessageResId() {
		return 0;
	}

	@Override
	public int getMaxRetries() {
		return -1;
	}
}
