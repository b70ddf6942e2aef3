/*
 * Gives subclasses one shared loading dialog: onCreate builds it through DialogHelper, and the
 * final show and dismiss methods serve OnLoadingDialogListener callers.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.utils.DialogHelper;

/**
 * 加入loading功能的基类
 */
public abstract class BaseLoadingActivity extends BaseActivity implements OnLoadingDialogListener {

    /**
     * 加载条
     */
    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, the field is null, so show and dismiss do nothing.
        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    /**
     * 显示Loading条
     */
    @Override
    public final void showLoadingDialog() {
        if (loadingDialog != null) {
            // A dialog that is already visible is dismissed first and then shown again.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public final void dismissLoadingDialog(Message msg) {
        // The message argument is ignored; any call hides the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
