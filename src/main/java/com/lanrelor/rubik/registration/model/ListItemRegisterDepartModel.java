/*
 * Holds a department's name and id read from one JSON object.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {
    public String deptName;

    public String deptId;

    /**
     * Missing keys become empty strings, so the department filter never sees a null deptName.
     */
    public ListItemRegisterDepartModel(JSONObject response) {

        deptName = response.optString("dept_name");

        deptId = response.optString("dept_id");
    }
}
