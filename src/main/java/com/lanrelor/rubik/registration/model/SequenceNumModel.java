package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

/**
 * One of the user's bookings with its queue number and how many wait before it.
 */
public class SequenceNumModel {
    public int id;
    public String deptName;
    public String doctorName;
    public String date;
    public String regNo;
    public String status;
    public String wait;

    public SequenceNumModel(JSONObject response) {
        id = response.optInt("id");
        deptName = response.optString("dept_name");
        doctorName = response.optString("doct_name");
        date = response.optString("date");
        regNo = response.optString("reg_no");
        status = response.optString("status");
        wait = response.optString("wait");
    }
}
