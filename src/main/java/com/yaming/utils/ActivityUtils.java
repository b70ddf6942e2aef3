/*
 * Starts a screen of the given class from an activity, using a plain explicit intent with no
 * extras.
 */
package com.yaming.utils;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {

	private ActivityUtils() {
	}

	public static void startActivity(Activity activity, Class<?> target) {
		activity.startActivity(new Intent(activity, target));
	}
}
