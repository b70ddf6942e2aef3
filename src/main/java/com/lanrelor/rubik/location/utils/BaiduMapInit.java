package com.lanrelor.rubik.location.utils;

import android.content.Context;

/**
 * No map SDK here: a stand-in that keeps the hospital's location (name, city, coordinates) for
 * the hospital page, and clears it on release.
 */
public final class BaiduMapInit {

	public static String latitude;
	public static String longitude;
	public static String city;
	public static String name;

	private BaiduMapInit() {
	}

	public static void init(Context context, String lat, String lng, String city, String name) {
		BaiduMapInit.latitude = lat;
		BaiduMapInit.longitude = lng;
		BaiduMapInit.city = city;
		BaiduMapInit.name = name;
	}

	public static void release(Context context) {
		init(context, null, null, null, null);
	}
}
