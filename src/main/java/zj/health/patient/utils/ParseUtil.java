package zj.health.patient.utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON arrays into models.
 */
public final class ParseUtil {

	private ParseUtil() {
	}

	/**
	 * Adds one type(JSONObject) per object of the array, in order. A null array adds nothing.
	 */
	public static <T> void parseList(List<? super T> list, JSONArray array, Class<T> type) {
		if (array == null) {
			return;
		}
		try {
			for (int i = 0; i < array.length(); i++) {
				list.add(type.getConstructor(JSONObject.class).newInstance(array.optJSONObject(i)));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type + " has no public constructor taking a JSONObject", e);
		}
	}
}
