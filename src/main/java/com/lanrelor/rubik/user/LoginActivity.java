/*
 * Collects a phone number and password, sends them through LoginTask and, when the server accepts
 * them, records the session before closing. onClick adds the fields as phone and password and
 * calls send, which shows the loading state if the screen has one. The reply's data object comes
 * back through LoginTask.handleResult to onLoadFinish on the UI thread. A failed call or an error
 * reply is only toasted, so the screen stays open and onLoadFinish is not called.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.user.task.LoginTask;

import org.json.JSONObject;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.TextWatcherFactory;

/**
 * Login by phone and password. On success the user name and profile are stored (the profile
 * encrypted) and the screen returns to the one that opened it.
 */
public class LoginActivity extends BaseLoadingActivity implements View.OnClickListener {

	private EditText phoneEdit;
	private EditText passwordEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_login);
		new HeaderView(this).showBack().setTitleRes(R.string.login_title);
		phoneEdit = BK.findView(this, R.id.login_phone);
		passwordEdit = BK.findView(this, R.id.login_password);
		View submit = BK.findById(this, R.id.login_submit);
		submit.setOnClickListener(this);
		// The button stays disabled while a field is empty.
		TextWatcherFactory watcher = new TextWatcherFactory();
		watcher.button = submit;
		watcher.watch(phoneEdit).watch(passwordEdit).refresh();
	}

	@Override
	public void onClick(View v) {
		// Each tap builds a new LoginTask, so every request starts with its own fresh parameter
		// set.
		new LoginTask(this, this).request.add("phone", phoneEdit.getText().toString())
				.add("password", passwordEdit.getText().toString()).send();
	}

	@Override
	public void onLoadFinish(Object result) {
		JSONObject user = (JSONObject) result;
		String phone = phoneEdit.getText().toString();
		AppConfig config = AppConfig.getInstance(this);
		config.putValue("user_name", phone);
		config.userName = phone;
		// optString gives an empty string for an absent key, so a field missing from the reply is
		// stored as empty rather than skipped.
		config.setEncryptedValue("real_name", user.optString("real_name"));
		config.setEncryptedValue("id_card", user.optString("id_card"));
		config.setEncryptedValue("treate_card", user.optString("treate_card"));
		config.putValue("user_sex", user.optString("user_sex"));
		AppContext.isLogin = true;
		finish();
	}
}
