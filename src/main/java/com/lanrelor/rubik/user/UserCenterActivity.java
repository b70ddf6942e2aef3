package com.lanrelor.rubik.user;

import zj.health.patient.activitys.base.BaseActivity;

/**
 * The user centre: only the switches the application sets; no screen opens it.
 */
public class UserCenterActivity extends BaseActivity {

	public static boolean showPatientCards;
	public static boolean showFavorites;
	public static boolean showMessages;
	public static boolean showFeedback;
}
