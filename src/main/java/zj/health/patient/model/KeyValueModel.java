/*
 * Holds one fixed key and value for a detail list; add builds such a pair and appends it to the
 * given list.
 */
package zj.health.patient.model;

import java.util.List;

/**
 * One labelled value of a detail list.
 */
public class KeyValueModel {

	public final String key;
	public final String value;

	public KeyValueModel(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public static void add(List<KeyValueModel> list, String key, String value) {
		list.add(new KeyValueModel(key, value));
	}
}
