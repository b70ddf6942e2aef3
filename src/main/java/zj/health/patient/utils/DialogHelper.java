package zj.health.patient.utils;

import android.app.Activity;
import android.app.Dialog;

import com.lanrelor.resource.R;

/**
 * Dialogs shared by the screens.
 */
public final class DialogHelper {

	private DialogHelper() {
	}

	/**
	 * A small "loading" dialog; the back key closes it.
	 */
	public static Dialog createLoadingDialog(Activity activity) {
		Dialog dialog = new Dialog(activity, R.style.loading_dialog);
		dialog.setContentView(R.layout.dialog_loading);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
