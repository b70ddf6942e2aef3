/*
 * Booking entry screen with three options and a collapsible section. Every option goes through
 * checkLogin first. The two date-list buttons differ only in the type extra ("0" or "1"), and the
 * third button opens the sequence-number list. The open button shows or hides the extra section
 * and swaps the arrow image.
 */
package com.lanrelor.rubik.registration;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.yaming.utils.ViewUtils;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class RegisterNoteActivity extends BaseActivity implements View.OnClickListener {

	public static boolean isFirstOption;
	/**
	 * These public static flags are shared with other registration screens;
	 * RegisterDoctorScheduleActivity reads isBoundTreatecard to choose its next screen.
	 */
	public static boolean isBoundTreatecard;
	public static boolean isSkipNote;
	public static boolean isSubmitTwoVisible = true;
	public static boolean isSubmitEnabled = true;
	View moreView;
	ImageView openArrow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_note);
		if (isSubmitTwoVisible) {
			// When the flag is false, the second button keeps the visibility the layout declares.
			findViewById(R.id.register_note_submit_2).setVisibility(View.VISIBLE);
		}
		moreView = BK.findById(this, R.id.register_note_more);
		openArrow = (ImageView) BK.findById(this, R.id.register_note_open);
		// submit 1
		BK.findById(this, R.id.register_note_submit_1).setOnClickListener(this);
		// submit 1_1
		BK.findById(this, R.id.register_note_submit_1_1).setOnClickListener(this);
		// submit 2
		BK.findById(this, R.id.register_note_submit_2).setOnClickListener(this);
		// more
		BK.findById(this, R.id.register_note_open).setOnClickListener(this);
		new HeaderView(this).hideBack().setTitle("手机挂号");
	}

	/**
	 * type is passed to the date list unchanged, and nothing starts unless the user is logged in.
	 */
	private void startDateList(String type){
		if (checkLogin()) {
			Intent date = new Intent(this, RegisterDateListActivity.class);
			date.putExtra("type", type);
			startActivity(date);
		}
	}
	
	/**
	 * This returns true only when the user is already logged in. Otherwise it starts the
	 * configured login screen with extra from=1 and returns false at once, so the tapped action is
	 * dropped and must be tapped again after login.
	 */
	private boolean checkLogin() {
		boolean isLogin = false;
		if (AppContext.isLogin) {
			isLogin = true;
		} else {
			Intent intent = new Intent();
			intent.setComponent(new ComponentName(this, AppConfig.loginActivityName));
			intent.putExtra("from", 1);
			startActivity(intent);
		}
		return isLogin;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.register_note_submit_1) {
                 startDateList("0");
		} else if (v.getId() == R.id.register_note_submit_1_1) {
        startDateList("1");
	} else if (v.getId() == R.id.register_note_submit_2) {
			if (checkLogin()) {
				startActivity(new Intent(this, SequenceNumListActivity.class));
			}
		} else if (v.getId() == R.id.register_note_open) {
			// The toggle reads the section's current visibility, so it stays correct whatever
			// state the layout starts in.
			if (moreView.getVisibility() == View.VISIBLE) {
				ViewUtils.setGone(moreView, true);
				openArrow
						.setImageResource(R.drawable.btn_register_note_open_selector);
			} else {
				ViewUtils.setGone(moreView, false);
				openArrow
						.setImageResource(R.drawable.btn_register_note_close_selector);
			}
		}
	}
}
