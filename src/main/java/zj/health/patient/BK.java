package zj.health.patient;

import android.app.Activity;
import android.view.View;

/**
 * View lookup helpers.
 */
public final class BK {

	private BK() {
	}

	/**
	 * Finds a view of the activity, cast to the type the caller assigns it to.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(Activity activity, int id) {
		return (T) activity.findViewById(id);
	}

	public static View findById(Activity activity, int id) {
		return findView(activity, id);
	}
}
