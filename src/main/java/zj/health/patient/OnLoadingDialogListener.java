package zj.health.patient;

import android.os.Message;

/**
 * A screen that shows a loading state while its requests run and takes their results.
 */
public interface OnLoadingDialogListener {

	void showLoadingDialog();

	void dismissLoadingDialog(Message msg);

	/**
	 * The parsed result of a request started by this screen, on the UI thread.
	 */
	void onLoadFinish(Object result);
}
