/*
 * Sets up only the layout and a header title; unlike the hospital screen, showBack is not called.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The user's bookings with their queue numbers (SequenceListFragment).
 */
public class SequenceNumListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_sequence_num_list);
		new HeaderView(this).setTitleRes(R.string.register_sequence_title);
	}
}
