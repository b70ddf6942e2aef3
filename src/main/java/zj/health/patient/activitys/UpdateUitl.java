/*
 * Checks for a newer release. checkUpdate builds a VersionTask whose request posts api.version,
 * showing the activity's loading state if it has one. On the UI thread, the data's version_code is
 * compared with the installed versionCode. A larger one opens a download dialog; otherwise a toast
 * appears only when the caller asked for it. An error reply only toasts its message.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lanrelor.resource.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.Toaster;

/**
 * The update check: asks the server for the newest version and offers it when it is newer than
 * the app's.
 */
public final class UpdateUitl {

	private UpdateUitl() {
	}

	/**
	 * A newer version opens a dialog whose OK opens its download address; else, when showNewest
	 * is true, a toast says this version is the newest.
	 */
	public static void checkUpdate(Activity activity, boolean showNewest) {
		new VersionTask(activity, showNewest).request.send();
	}

	static final class VersionTask extends RequestCallBackAdapter {

		final AppHttpRequest request;
		private final boolean showNewest;

		VersionTask(Activity activity, boolean showNewest) {
			// The activity is both the screen that runs the request and the result target.
			super(activity, activity);
			this.showNewest = showNewest;
			request = new AppHttpRequest(activity, this);
			request.apiName = "api.version";
		}

		@Override
		public void startRequest() {
			request.request();
		}

		@Override
		public Object parseResponse(JSONObject result) {
			return result;
		}

		@Override
		public void handleResult(Object result) {
			final JSONObject version = (JSONObject) result;
			// A missing version_code reads as 0 and never counts as newer; for example, server 12
			// against installed 11 opens the dialog, while 11 against 11 does not.
			if (version.optInt("version_code") > versionCode()) {
				new AlertDialog.Builder(activity)
						.setTitle(activity.getString(R.string.update_title, version.optString("version_name")))
						.setMessage(version.optString("note"))
						.setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Opens download_url with whichever app handles a view intent for
								// it.
								activity.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse(version.optString("download_url"))));
							}
						}).setNegativeButton(R.string.dialog_cancel, null).show();
			} else if (showNewest) {
				Toaster.show(activity, R.string.update_newest);
			}
		}

		@SuppressWarnings("deprecation")
		private int versionCode() {
			try {
				return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				// With no package info the installed version counts as 0, so any positive server
				// code offers the update.
				return 0;
			}
		}

		@Override
		public void onStop() {
		}

		@Override
		public boolean isPaged() {
			return false;
		}
	}
}
