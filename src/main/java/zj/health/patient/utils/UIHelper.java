/*
 * Builds confirm dialogs that differ only in their message. Each has the tip title and OK and
 * cancel buttons, and create returns the dialog without showing it.
 */
package zj.health.patient.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.lanrelor.resource.R;

/**
 * Confirm dialogs: both buttons report to the listener, the positive one as BUTTON_POSITIVE.
 */
public final class UIHelper {

	private UIHelper() {
	}

	public static Dialog createLeaveDialog(Activity activity, DialogInterface.OnClickListener listener) {
		return createConfirmDialog(activity, R.string.dialog_leave_message, listener);
	}

	public static Dialog createCancelRegisterDialog(Activity activity, DialogInterface.OnClickListener listener) {
		return createConfirmDialog(activity, R.string.dialog_cancel_register_message, listener);
	}

	private static Dialog createConfirmDialog(Activity activity, int messageId, DialogInterface.OnClickListener listener) {
		// One listener serves both buttons, so it must tell them apart by its which argument:
		// BUTTON_POSITIVE for OK and BUTTON_NEGATIVE for cancel.
		return new AlertDialog.Builder(activity).setTitle(R.string.dialog_tip)
				.setMessage(messageId).setPositiveButton(R.string.dialog_ok, listener)
				.setNegativeButton(R.string.dialog_cancel, listener).create();
	}
}
