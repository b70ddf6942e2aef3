package zj.health.patient.activitys.base;

import android.os.Message;

import com.yaming.utils.ViewUtils;

import zj.health.patient.OnLoadingDialogListener;

/**
 * A screen that shows its loading view in place of its content while a request runs.
 */
public abstract class BaseLoadViewActivity extends BaseActivity implements OnLoadingDialogListener {

	protected abstract int getLoadingViewId();

	protected abstract int getContentViewId();

	@Override
	public void showLoadingDialog() {
		ViewUtils.setGone(findViewById(getLoadingViewId()), false);
		ViewUtils.setGone(findViewById(getContentViewId()), true);
	}

	@Override
	public void dismissLoadingDialog(Message msg) {
		ViewUtils.setGone(findViewById(getLoadingViewId()), true);
		ViewUtils.setGone(findViewById(getContentViewId()), false);
	}
}
