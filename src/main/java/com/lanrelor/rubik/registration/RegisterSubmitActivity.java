/*
 * Confirms a booking: it shows the chosen department, doctor and date, prefills the patient fields
 * from stored account values, and sends a submit request. onCreate reads type and a doctor or
 * department code, then quietly requests the time slots for that code. A slot picked in the title
 * popup arrives in onItemClick, which records selectedIndex and slot details in infoModel for the
 * submit click to use. The send-code button checks the phone, sends a code request and starts a
 * one-minute TimeCount. onLoadFinish expects a two-string result and opens the booking detail
 * screen from it.
 */
package com.lanrelor.rubik.registration;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.model.ListItemScheduleQueues;
import com.lanrelor.rubik.registration.model.RegisterInfoModel;
import com.lanrelor.rubik.registration.task.ListNormalRegisterSchedulesTask;
import com.lanrelor.rubik.registration.task.NormalRegisterSubmitTask;
import com.lanrelor.rubik.registration.task.PhoneValidTask;
import com.lanrelor.rubik.registration.task.RegisterSubmitTask;
import com.yaming.valid.ValidUtils;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.TextWatcherFactory;
import zj.health.patient.utils.Toaster;
import zj.health.patient.utils.UIHelper;

public class RegisterSubmitActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener {
	
	@Icicle
	String doctorName;

	@Icicle
	String deptName;

	@Icicle
	String clinicDate;

	@Icicle
	String doctorCode;

	@Icicle
	String deptCode;
	
	/**
	 * type "1" selects the department path (query by deptCode, submit with
	 * NormalRegisterSubmitTask); any other value, null included, selects the doctor path. It is
	 * read from the intent on every creation and is not saved.
	 */
	public String type;

	LinearLayout doctorNameLayout;

	TextView doctorNameView;

	TextView doctorDepartView;

	TextView dateView;

	public EditText doctorTimeEdit;
	
	EditText nameEdit;

	EditText phoneEdit;

	EditText idCardEdit;

	EditText verifyCodeEdit;

	EditText treatCardEdit;

	Button sendCodeButton;

	Button submitButton;

	RadioButton sexMaleButton;

	RadioButton sexFemaleButton;
	
    /**
     * This indexes infoModel.queues and is set by onItemClick; it starts at 0, so a submit with no
     * slot picked uses the first queue.
     */
    public int selectedIndex;
	
    /**
     * A new timer is made on each valid send-code click.
     */
    TimeCount countDownTimer;
    
	/**
	 * Filled in by TimeCount.onTick with the whole seconds left.
	 */
	String countdownFormat;

	public RegisterInfoModel infoModel = new RegisterInfoModel();

	private TextWatcherFactory textWatcherFactory;

	boolean isCounting = false;
	public TitlePopup titlePopup;	

	@Override
	public final void onLoadFinish(Object o) {
		openRegisterDetail((String[]) o);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_submit);
		new HeaderView(this).setTitle("预约信息确认");
		
		doctorNameLayout = (LinearLayout) findViewById(R.id.register_submit_doctor_name_l);
		doctorNameView = (TextView) findViewById(R.id.register_submit_doctor_name);
		doctorDepartView = (TextView) findViewById(R.id.register_submit_doctor_depart);
		dateView = (TextView) findViewById(R.id.register_submit_date);
		doctorTimeEdit = (EditText) findViewById(R.id.register_submit_doctor_time);
		doctorTimeEdit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This class never assigns titlePopup, so until another object sets the public
				// field, a tap only shows a toast.
				if (titlePopup != null) {
					titlePopup.show(v, v);
				}else {
					Toaster.show(RegisterSubmitActivity.this, R.string.list_no_sch);
				}
			}
		});
		
		nameEdit = (EditText) findViewById(R.id.register_submit_name);
		phoneEdit = (EditText) findViewById(R.id.register_submit_phone);
		idCardEdit = (EditText) findViewById(R.id.register_submit_idcard);
		verifyCodeEdit = (EditText) findViewById(R.id.user_ver);
		treatCardEdit = (EditText) findViewById(R.id.register_submit_treate_card);
		
		findViewById(R.id.header_left_small).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UIHelper.createLeaveDialog(RegisterSubmitActivity.this, RegisterSubmitActivity.this).show();
			}
		});
		
		sendCodeButton = (Button) findViewById(R.id.user_config_num);
		sendCodeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The phone check gates both the request and the countdown; an invalid number
				// starts neither.
				if (ValidUtils.isPhone(phoneEdit.getText().toString())) {
					PhoneValidTask task = new PhoneValidTask(RegisterSubmitActivity.this, RegisterSubmitActivity.this);
					task.request.add("phone", phoneEdit.getText().toString());
					task.request.add("type", "1");
					task.request.send();
					// 60 000 ms in all, in ticks of 1 000 ms; see TimeCount.
					countDownTimer = new TimeCount(RegisterSubmitActivity.this);
					countDownTimer.start();
				} else {
					Toaster.show(RegisterSubmitActivity.this, R.string.valid_phone);
				}
			}
		});

		submitButton = (Button) findViewById(R.id.submit);
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks run id card first, then phone, so only the first failure is toasted.
				if (!ValidUtils.isIdCard(idCardEdit)) {
					Toaster.show(RegisterSubmitActivity.this, R.string.valid_idcard);
				} else {
					if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
						Toaster.show(RegisterSubmitActivity.this, R.string.valid_phone);
					} else {
						// The form is copied into infoModel only after both checks pass.
						infoModel.treateCard = treatCardEdit.getText().toString();
						infoModel.verifyCode = verifyCodeEdit.getText().toString();
						infoModel.name = nameEdit.getText().toString();
						infoModel.phone = phoneEdit.getText().toString();
						// sexMaleButton is assigned further down in onCreate, but clicks only
						// arrive after onCreate returns, so it is set by then. card_type is "1"
						// when the male button is checked, else "2".
						infoModel.cardType = sexMaleButton.isChecked() ? "1" : "2";
						infoModel.idCard = idCardEdit.getText().toString();
						
						// Both branches send the same fields from the selected queue and the form;
						// they differ only in the task class.
						if ("1".equals(type)) {
							NormalRegisterSubmitTask task = new NormalRegisterSubmitTask(RegisterSubmitActivity.this, RegisterSubmitActivity.this);
							// selectedIndex must lie within infoModel.queues, or get throws
							// IndexOutOfBoundsException, e.g. when no slots were loaded.
							ListItemScheduleQueues queue = infoModel.queues.get(selectedIndex);
							task.request.add("sxw", queue.sxw);
							task.request.add("source", queue.source);
							task.request.add("phone", infoModel.phone);
							task.request.add("id_card", infoModel.idCard);
							task.request.add("name", infoModel.name);
							task.request.add("week_pb_id", queue.weekSchedulingId);
							task.request.add("card_type", infoModel.cardType);
							task.request.add("card_num", infoModel.treateCard);
							task.request.send();
						}else {
							RegisterSubmitTask task = new RegisterSubmitTask(RegisterSubmitActivity.this, RegisterSubmitActivity.this);
							ListItemScheduleQueues queue = infoModel.queues.get(selectedIndex);
							task.request.add("week_pb_id", queue.weekSchedulingId);
							task.request.add("sxw", queue.sxw);
							task.request.add("source", queue.source);
							task.request.add("card_type", infoModel.cardType);
							task.request.add("card_num", infoModel.treateCard);
							task.request.add("id_card", infoModel.idCard);
							task.request.add("name", infoModel.name);
							task.request.add("phone", infoModel.phone);
							task.request.send();
						}
					}
				}
			}
		});
		
		sexMaleButton = (RadioButton) findViewById(R.id.user_update_sex);
		sexFemaleButton = (RadioButton) findViewById(R.id.user_update_sex_1);

		type = getIntent().getStringExtra("type");
		// On the department path the doctor name row keeps the visibility the layout gives it.
		if (!"1".equals(type)) {
			doctorNameLayout.setVisibility(View.VISIBLE);
		}
		
		// On a fresh start all five values come from the intent, and on recreation from saved
		// state. dept_code is null when the caller omits it, and only the "1" path reads deptCode.
		if (savedInstanceState == null) {
        	doctorName = getIntent().getStringExtra("doctor_name");
    		deptName = getIntent().getStringExtra("dept_name");
    		doctorCode = getIntent().getStringExtra("doctor_code");
    		clinicDate = getIntent().getStringExtra("clinic_date");
    		deptCode = getIntent().getStringExtra("dept_code");
        	
        }else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		textWatcherFactory = new TextWatcherFactory();
		countdownFormat = getString(R.string.user_next_times);

		doctorDepartView.setText(deptName);
		doctorNameView.setText(doctorName);
		dateView.setText(clinicDate);

		AppConfig appConfig = AppConfig.getInstance(this);
		// These fields are prefilled from stored account values; the phone field takes the account
		// user name.
		nameEdit.setText(appConfig.getDecryptedValue("real_name"));
		phoneEdit.setText(appConfig.getUserName());
		idCardEdit.setText(appConfig.getDecryptedValue("id_card"));
		treatCardEdit.setText(appConfig.getDecryptedValue("treate_card"));
		// Any stored sex value other than "1", including none, checks the female button.
		if ("1".equals(AppConfig.getValue("user_sex"))) {
			sexMaleButton.setChecked(true);
		} else {
			sexFemaleButton.setChecked(true);
		}
		textWatcherFactory.watch(nameEdit);
		// All six inputs are watched, the slot field included, and the factory is given the submit
		// button; its refresh() runs in onResume.
		textWatcherFactory.watch(phoneEdit).watch(idCardEdit).watch(verifyCodeEdit).watch(treatCardEdit).watch(doctorTimeEdit);
		textWatcherFactory.button = submitButton;
		doctorTimeEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		phoneEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// The query keys on deptCode for type "1" and on doctorCode otherwise; the extra byte
		// argument selects the other task constructor.
		if ("1".equals(type)) {
			new ListNormalRegisterSchedulesTask(this, this).setQueryId(deptCode).pageRequest.sendQuietly();
		}else {
			new ListNormalRegisterSchedulesTask(this, this, (byte) 0).setQueryId(doctorCode).pageRequest.sendQuietly();
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This runs after onCreate on first start and again each time the screen returns to the
		// foreground.
		textWatcherFactory.refresh();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

    public final void openRegisterDetail(String[] params) {
        Intent intent = new Intent();
        intent.setClass(this, UserRegisterDetailActivity.class);
        // params[0] is the booking id and must parse as an int, or Integer.valueOf throws
        // NumberFormatException; params[1] is passed on as phone. type 1 opens the detail screen
        // in its back-to-home mode.
        intent.putExtra("id", Integer.valueOf(params[0]));
        intent.putExtra("type", 1);
        intent.putExtra("phone", params[1]);
        startActivity(intent);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and shows the leave dialog; finish happens only from the
		// dialog's positive button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			UIHelper.createLeaveDialog(this, this).show();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The negative and neutral buttons leave the screen open.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			finish();
		}
	}

	@Override
	public final void onItemClick(ActionItem item, int position) {
		// The popup items must be in the same order as infoModel.queues, because the shown title
		// and the recorded queue are both taken at this position.
		doctorTimeEdit.setText(item.title);
		infoModel.time = item.title.toString();
		infoModel.source = infoModel.queues.get(position).source;
		infoModel.registrationType = infoModel.queues.get(position).registrationType;
		infoModel.clinicDate = infoModel.queues.get(position).clinicDate;
		selectedIndex = position;
	}
	
	static class TimeCount extends CountDownTimer {
		final RegisterSubmitActivity activity;
		public TimeCount(RegisterSubmitActivity activity) {
			// One minute in all (1 × 60 × 1000 ms), ticking once per second.
			super(1 * 60 * 1000, 1000);
			this.activity = activity;
		}

		@Override
		public void onFinish() {
			// When the minute ends, the button is enabled again and its label restored.
			activity.sendCodeButton.setEnabled(true);
			activity.sendCodeButton.setText(R.string.user_ver_tip);
			activity.isCounting = false;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			activity.sendCodeButton.setEnabled(false);
			activity.isCounting = true;
			// This shows whole seconds left, truncated: 45 300 ms left gives "45".
			activity.sendCodeButton.setText(String.format(activity.countdownFormat, String.valueOf(millisUntilFinished / 1000)));
		}
	}
}
