package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

/**
 * One row of the floor search: a faculty (it has a "floorList") or one of its floors.
 */
public class ListItemFloorFacultyModel {

	public final String name;
	public final boolean isFaculty;

	public ListItemFloorFacultyModel(JSONObject json) {
		name = json.optString("name");
		isFaculty = json.has("floorList");
	}
}
