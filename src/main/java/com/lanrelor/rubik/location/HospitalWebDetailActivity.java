/*
 * Fills the hospital screen once, in onCreate, from static state set elsewhere: the two public
 * flags pick which sections are visible, the introduction loads a web page from AppConfig, and the
 * location rows read the name, city and coordinates that BaiduMapInit holds.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.yaming.utils.ViewUtils;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The hospital page: its introduction (a web page) and its location with the floor search, each
 * shown per its flag.
 */
public class HospitalWebDetailActivity extends BaseActivity {

	/**
	 * Read only in onCreate, so it must be set before the activity starts; a change after that
	 * does not affect a screen already shown.
	 */
	public static boolean showIntroduction;
	public static boolean showLocation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_detail);
		new HeaderView(this).showBack().setTitleRes(R.string.home_hospital);
		// setGone is passed the inverse of the flag, so a false flag hides the section.
		ViewUtils.setGone(BK.findById(this, R.id.hospital_introduction), !showIntroduction);
		ViewUtils.setGone(BK.findById(this, R.id.hospital_location), !showLocation);
		// The page is only loaded when its section is visible.
		if (showIntroduction) {
			WebView webView = BK.findView(this, R.id.hospital_web);
			// With a WebViewClient set, links on the page open inside this WebView rather than in
			// a separate browser.
			webView.setWebViewClient(new WebViewClient());
			webView.loadUrl(AppConfig.hospitalDetailUrl);
		}
		((TextView) BK.findById(this, R.id.hospital_location_name)).setText(BaiduMapInit.name);
		((TextView) BK.findById(this, R.id.hospital_location_city)).setText(BaiduMapInit.city);
		((TextView) BK.findById(this, R.id.hospital_location_coordinate)).setText(
				getString(R.string.hospital_coordinate, BaiduMapInit.latitude, BaiduMapInit.longitude));
	}
}
