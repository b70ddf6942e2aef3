package zj.health.patient.ui;

import org.json.JSONObject;

/**
 * The protocol of a request task, as AppHttpRequest drives it.
 */
public interface ListPagerRequestListener {

	/**
	 * A message shown once the request succeeds; 0 for none.
	 */
	int getMessageResId();

	/**
	 * How many times a failed connection is tried again; -1 or 0 for none.
	 */
	int getMaxRetries();

	/**
	 * Starts the request (called by send and sendQuietly).
	 */
	void startRequest();

	/**
	 * Turns the reply's data into the result; runs in the background.
	 */
	Object parseResponse(JSONObject result);

	/**
	 * Hands the result on; runs on the UI thread.
	 */
	void handleResult(Object result);

	/**
	 * Loads the next page.
	 */
	void onStop();

	/**
	 * True while a next page remains.
	 */
	boolean isPaged();
}
