package com.lanrelor.rubik.registration;

import android.app.Fragment;
import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The steps of a booking in one screen: dates, then departments, then (type other than "1")
 * doctors. The "type" extra is passed on to every step.
 */
public class RegisterDateListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_date_list);
		new HeaderView(this).setTitleRes(R.string.register_date_list_title);
		if (savedInstanceState == null) {
			Bundle args = new Bundle();
			args.putString("type", getIntent().getStringExtra("type"));
			Fragment dates = new RegisterDateListFragment();
			dates.setArguments(args);
			getFragmentManager().beginTransaction().add(R.id.register_date_list_content, dates).commit();
		}
	}
}
