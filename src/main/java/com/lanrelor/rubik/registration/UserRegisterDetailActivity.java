/*
 * Shows one booking's details, fetched by id, in one of two modes chosen by the "type" extra. Mode
 * 0, the default, keeps the back arrow and makes the button a cancel action behind a confirmation
 * dialog, whose positive button sends a cancel request. Mode 1 hides the back arrow and makes the
 * button go home. The system back key goes home and finishes this screen in every mode. The
 * fetched model arrives in onLoadFinish and is shown as label-value rows.
 */
package com.lanrelor.rubik.registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.adapter.RegisterDetailKeyValueAdapter;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.CancelRegisterTask;
import com.lanrelor.rubik.registration.task.UserBookHistoryDetailTask;
import com.yaming.utils.ActivityUtils;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.utils.UIHelper;

public class UserRegisterDetailActivity extends BaseLoadViewActivity implements DialogInterface.OnClickListener, View.OnClickListener {

	Button submitButton;

	TextView tipView;

	LinearListView listView;

	@Icicle
	int mode;

	/**
	 * This is 0 when the intent carries no id.
	 */
	@Icicle
	int registerId;

	public String sourceName;
	
	public String sourceCode;

    /**
     * Only the "yes" ableToDelete value keeps the cancel button; the "no" flag is the string "0".
     */
    private final String flagYes = "Y";
    private final String flagNo = "0";

	@Override
	public final void onLoadFinish(Object o) {
		showDetail((UserRegisterDetailModel) o);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		submitButton = (Button) BK.findById(this, R.id.submit);
		tipView = (TextView) BK.findById(this, R.id.register_tip);
		listView = (LinearListView) BK.findById(this, R.id.list_view);
		submitButton.setOnClickListener(this);
		
		if (savedInstanceState == null) {
			// mode and registerId are restored from saved state on recreation instead of being
			// read again from the intent.
			mode = getIntent().getIntExtra("type", 0);
			registerId = getIntent().getIntExtra("id", 0);
		}else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		// Any mode other than 0 or 1 sets no header and keeps the button text from the layout;
		// showDetail then shows nothing.
		switch (mode) {
		case 0:
			new HeaderView(this).setTitleRes(R.string.register_info);
			submitButton.setText(R.string.register_cancle);
			break;
		case 1:
			new HeaderView(this).hideBack().setTitleRes(R.string.register_info);
			submitButton.setText(R.string.back_home);
			break;
		}
		tipView.setText(R.string.register_detail_tag);
		UserBookHistoryDetailTask task = new UserBookHistoryDetailTask(this, this);
		task.request.add("id", Long.valueOf(registerId));
		task.request.send();
	}
	
	@Override
	public void onBackPressed() {
		// This always goes home, in either mode, instead of returning to the previous screen.
		backToHome();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final int getLoadingViewId() {
		return R.id.register_detail_loading;
	}

	@Override
	protected final int getContentViewId() {
		return R.id.register_detail_content;
	}

	public final void showDetail(UserRegisterDetailModel model) {
		switch (mode) {
		case 0:
			// Mode 0 fills the rows first and then may hide the cancel button.
			fillKeyValues(model);
			// Any value other than "Y", including "0" and null, hides the cancel button. In mode 1
			// the button is never hidden.
			if (!flagYes.equals(model.ableToDelete)) {
				submitButton.setVisibility(View.GONE);
			}
			break;
		case 1:
			fillKeyValues(model);
			break;
		}
	}

	private void fillKeyValues(UserRegisterDetailModel model) {
		ArrayList<KeyValueModel> list_key_value = new ArrayList<KeyValueModel>();
		KeyValueModel.add(list_key_value, getString(R.string.register_doctor_dept),
				model.deptName);
		KeyValueModel.add(list_key_value, getString(R.string.register_doctor_name),
				model.doctorName);
		KeyValueModel.add(list_key_value, getString(R.string.register_doctor_look_time),
				model.date);
        // The fee row is added only for a non-empty fee, with a unit suffix appended; every other
        // row is passed to KeyValueModel.add unconditionally.
        if (!TextUtils.isEmpty(model.fee))
		    KeyValueModel.add(list_key_value, getString(R.string.register_patient_fee), model.fee + "元");
		KeyValueModel.add(list_key_value, getString(R.string.register_seq_code),
				model.regNo);
		// Two labels get two trailing spaces appended before they are shown.
		KeyValueModel.add(list_key_value,
				getString(R.string.register_patient_name) + "  ", model.patientName);
		KeyValueModel.add(list_key_value, getString(R.string.register_treate_card_text),
				model.treatmentCard);
		KeyValueModel.add(list_key_value, getString(R.string.register_patient_idcard),
				model.idCard);
		KeyValueModel.add(list_key_value, getString(R.string.register_patient_phone),
				model.phone);
		KeyValueModel.add(list_key_value, getString(R.string.register_patient_order),
				model.orderPassword);
		KeyValueModel.add(list_key_value, getString(R.string.register_status) + "  ",
				model.status);
		// Rows appear in the order they were added.
		listView.setAdapter(new RegisterDetailKeyValueAdapter(this, list_key_value));
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (mode) {
		case 0:
			// Only mode 0 reacts to the dialog, and only its positive button sends the cancel
			// request for registerId.
			if (which == DialogInterface.BUTTON_POSITIVE) {
				CancelRegisterTask task = new CancelRegisterTask(this, this);
				task.request.add("id", Integer.valueOf(registerId));
				task.request.send();
			}
			break;
		}
	}
	
	private void backToHome() {
		// This starts the home class that AppContext gives, then finishes so this screen is not
		// left on the back stack.
		ActivityUtils.startActivity(UserRegisterDetailActivity.this, AppContext
				.getInstance().getHomeClass());
		finish();
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.submit) {
			switch (mode) {
			case 0:
				// In mode 0 the button only opens the confirmation dialog; the cancel request is
				// sent from the dialog's positive button.
				UIHelper.createCancelRegisterDialog(this,
				this).show();
				break;
			case 1:
				backToHome();
				break;
			}
		}
	}

}
