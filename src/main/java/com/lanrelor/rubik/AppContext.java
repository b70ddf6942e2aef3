/*
 * Application subclass for one hospital build: after the base start-up it switches AppConfig to
 * this hospital, starts the map helper with the hospital's location and name from string
 * resources, and sets static flags that choose which screens and entries appear.
 */
package com.lanrelor.rubik;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.lanrelor.rubik.registration.RegisterNoteActivity;
import com.lanrelor.rubik.user.UserCenterActivity;

import zj.health.patient.activitys.HomeActivity;

public class AppContext  extends com.lanrelor.resource.AppContext {



	@Override
	public void onCreate() {
		super.onCreate();
		// Must follow super.onCreate so the base set-up runs first; it rewrites the hospital id
		// and both URLs.
		AppConfig.switchHospital();
		BaiduMapInit.init(com.lanrelor.resource.AppContext.instance,getString(R.string.hospital_location_latitude),getString(R.string.hospital_location_longitude),getString(R.string.hospital_location_city),getString(R.string.hospital_name));
		HospitalWebDetailActivity.showIntroduction = true;	
		HospitalWebDetailActivity.showLocation = true;
		UserCenterActivity.showPatientCards = true;
		UserCenterActivity.showFavorites = false;
		UserCenterActivity.showMessages = false;
		UserCenterActivity.showFeedback = false;
		RegisterNoteActivity.isSubmitTwoVisible = true;
	}
	
	@Override
	public void onTerminate() {
		// Releases the map helper before the base class tears down.
		BaiduMapInit.release(com.lanrelor.resource.AppContext.instance);
		super.onTerminate();
	}
	

	@Override
	public final Class getHomeClass() {
		return HomeActivity.class;
	}
	

}
