/*
 * Holds one schedule entry read from a JSON object as nine string fields, some of which are stored
 * under Java names that differ from their JSON keys. It is Serializable, so a whole entry can be
 * passed along in serialized form.
 */
package com.lanrelor.rubik.registration.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemScheduleQueues implements Serializable {
    public String clinicDate;
    public String sxw;
    public String registrationType;
    public String deptId;
    public String doctorId;
    public String source;
    public String weekSchedulingId;
    public String dateSchedulingId;
    public String clinicTime;

    /**
     * Every field is filled through optString, so a key absent from the response leaves an empty
     * string, never null.
     */
    public ListItemScheduleQueues(JSONObject response) {

        clinicDate = response.optString("clinic_date");

        sxw = response.optString("sxw");

        registrationType = response.optString("gh_type");

        deptId = response.optString("dept_id");

        doctorId = response.optString("doctor_id");

        source = response.optString("source");

        weekSchedulingId = response.optString("week_pb_id");

        dateSchedulingId = response.optString("date_pb_id");

        clinicTime = response.optString("clinic_time");
    }
}
