/*
 * Two-tab screen for payment lookup. The first tab collects a card number and a name, and its
 * submit button sends them with a preset card type through PayOfUserInFoTask; the list delivered
 * to onLoadFinish is passed to open, which starts UserPayDetailActivity. The second tab collects a
 * date and two text fields and starts UserFeeListActivtiy with them as extras. Both buttons first
 * call checkLogin, which sends the user to the configured login screen instead when no one is
 * logged in. Text watchers keep each button enabled only while its required fields are non-empty.
 */
package com.lanrelor.pay;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.pay.model.PayOfUserDetailModel;
import com.lanrelor.pay.task.PayOfUserInFoTask;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.pay.R;
import com.yaming.utils.ViewUtils;
import com.yaming.widget.date.WheelDatePicker;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UserPayActivity extends BaseLoadingActivity implements
		OnClickListener {

	TextView cardTypeView;
	EditText cardNoEdit;
	EditText nameEdit;
	Button submitButton;

	Button tabZyButton;
	Button tabCxButton;
	LinearLayout tabZyLayout;
	LinearLayout tabCxLayout;
	WheelDatePicker datePicker;
	EditText patientIdEdit;
	EditText patientNameEdit;
	Button queryButton;
	/**
	 * Sent as card_type on submit; set at the end of onCreate, together with the label shown in
	 * cardTypeView.
	 */
	String cardType;

	@Override
	public final void onLoadFinish(Object data) {
		// The unchecked cast assumes the loaded data is the detail list; open then stores it in
		// the next intent as a Serializable extra.
		open((ArrayList<PayOfUserDetailModel>) data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_pay_nh_main);

		cardTypeView = BK.findView(this, R.id.card_type);
		cardNoEdit = BK.findView(this, R.id.card_no);
		nameEdit = BK.findView(this, R.id.name);
		submitButton = BK.findView(this, R.id.submit);
		submitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkLogin()) {
					PayOfUserInFoTask task = new PayOfUserInFoTask(
							UserPayActivity.this, UserPayActivity.this);
					String cardNo = cardNoEdit.getText().toString();
					String name = nameEdit.getText().toString();
					// The card number from the edit box goes out under the patient_id key,
					// alongside the card type set in onCreate.
					task.request.add("card_type", cardType);
					task.request.add("patient_id", cardNo);
					task.request.add("name", name);
					task.request.send();
				}
			}
		});

		tabZyButton = BK.findView(this, R.id.zy);
		// This listener and the next one read tabCxButton and both layouts, which are assigned
		// further down; that works because clicks only arrive after onCreate returns.
		tabZyButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				tabZyButton.setSelected(true);
				tabCxButton.setSelected(false);
				ViewUtils.setGone(tabZyLayout, false);
				ViewUtils.setGone(tabCxLayout, true);
			}
		});

		tabCxButton = BK.findView(this, R.id.cx);
		tabCxButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				tabZyButton.setSelected(false);
				tabCxButton.setSelected(true);
				ViewUtils.setGone(tabZyLayout, true);
				ViewUtils.setGone(tabCxLayout, false);
			}
		});

		tabZyLayout = BK.findView(this, R.id.zy_layout);
		tabCxLayout = BK.findView(this, R.id.cx_layout);
		datePicker = BK.findView(this, R.id.vaccine_wheel_date_picker);
		patientIdEdit = BK.findView(this, R.id.patient_id);
		patientNameEdit = BK.findView(this, R.id.patient_name);
		queryButton = BK.findView(this, R.id.cx_submit);
		queryButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (checkLogin()) {
					Intent intent = new Intent(UserPayActivity.this,
							UserFeeListActivtiy.class);
					// The first three elements of the picker's array are joined with hyphens
					// without zero padding, so 7, 3 and 5 give "7-3-5".
					long[] times = datePicker.getLongArrayTime();
					intent.putExtra("start_date", "" + times[0]
							+ "-" + times[1] + "-" + times[2]);
					// The patient id field and the second query field supply the patient_id and
					// password extras that UserFeeListActivtiy reads back.
					intent.putExtra("patient_id", patientIdEdit.getText()
							.toString());
					intent.putExtra("password", patientNameEdit.getText()
							.toString());
					startActivity(intent);
				}
			}
		});

		new HeaderView(this).setTitle("缴费查询");
		// One watcher serves all three submit fields, so editing any of them rechecks all three.
		cardTypeView.addTextChangedListener(submitWatcher);
		cardNoEdit.addTextChangedListener(submitWatcher);
		nameEdit.addTextChangedListener(submitWatcher);

		// The dialog's content is sized to the full screen width, its window is anchored to the
		// bottom, and a touch outside dismisses it.
		payWayDialog = new Dialog(this, R.style.PhotoDialog);
		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.layout_user_pay_way, null);
		v.findViewById(R.id.way_1).setOnClickListener(this);
		v.findViewById(R.id.way_2).setOnClickListener(this);
		v.findViewById(R.id.way_3).setOnClickListener(this);
		v.findViewById(R.id.way_4).setOnClickListener(this);
		v.findViewById(R.id.way_5).setOnClickListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels; // 取控件宽度 = 屏幕宽度
		payWayDialog.setContentView(v, new ViewGroup.LayoutParams(screenWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		payWayDialog.setCanceledOnTouchOutside(true);
		Window window = payWayDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(lp);

		patientIdEdit.addTextChangedListener(queryWatcher);
		patientNameEdit.addTextChangedListener(queryWatcher);

		// The first tab starts selected; until a tab button is clicked, the visibility of the two
		// tab layouts comes only from the layout resource.
		tabZyButton.setSelected(true);
		tabCxButton.setSelected(false);
		// Setting this text fires submitWatcher, so the submit button's enabled state is computed
		// once here, even before the user types.
		cardTypeView.setText("病案号");
		cardType = "4";
	}

	public final void open(ArrayList<PayOfUserDetailModel> details) {
		Intent intent = new Intent(this, UserPayDetailActivity.class);
		intent.putExtra("model", details);
		startActivity(intent);
	}

	/**
	 * Returns true when AppContext reports a login. Otherwise it starts the activity named by
	 * AppConfig.loginActivityName with a from extra of 1 and returns false, so callers skip their
	 * request or navigation.
	 */
	final boolean checkLogin() {
		if (!AppContext.isLogin) {
			Intent intent = new Intent();
			ComponentName cn = new ComponentName(this,
					AppConfig.loginActivityName);
			intent.setComponent(cn);
			intent.putExtra("from", 1);
			startActivity(intent);
			return false;
		}
		return true;
	}

	private TextWatcher queryWatcher = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			// TextUtils.isEmpty treats null and zero-length text alike, so the query button is
			// enabled only when both fields hold at least one character.
			boolean ok = !TextUtils.isEmpty(patientIdEdit.getText())
					&& !TextUtils.isEmpty(patientNameEdit.getText());
			queryButton.setEnabled(ok);
		}

	};

	private TextWatcher submitWatcher = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			// All three views must be non-empty; clearing any one of them disables submit again.
			boolean ok = !TextUtils.isEmpty(cardTypeView.getText())
					&& !TextUtils.isEmpty(cardNoEdit.getText())
					&& !TextUtils.isEmpty(nameEdit.getText());
			submitButton.setEnabled(ok);
		}

	};

	private Dialog payWayDialog;

	@Override
	public void onClick(View v) {

	}
}
