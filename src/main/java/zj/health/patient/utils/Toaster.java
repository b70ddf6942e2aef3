/*
 * Shows short toasts. The resource-id overload looks up the string through the context and passes
 * it to the text overload.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class Toaster {

	private Toaster() {
	}

	public static void show(Context context, int resId) {
		show(context, context.getString(resId));
	}

	public static void show(Context context, CharSequence text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
