/*
 * Holds a doctor's id, name and department name read from one JSON object.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDepartDoctorModel {

    public String doctorId, doctorName, deptName;

    /**
     * optString gives an empty string for a missing key, so the doctor filter never sees a null
     * name.
     */
    public ListItemRegisterDepartDoctorModel(JSONObject response) {

        doctorId = response.optString("doctor_id");

        doctorName = response.optString("doctor_name");

        deptName = response.optString("dept_name");
    }

}
