package com.lanrelor.rubik.registration.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One half day of a doctor's schedule. Serializable, so it can ride in an Intent.
 */
public class ListItemRegisterDoctorSchedule implements Serializable {
    public String doctorId;
    public String clinicDate;
    public String sxw;
    public String fee;
    public String remain;

    public ListItemRegisterDoctorSchedule(JSONObject response) {
        doctorId = response.optString("doctor_id");
        clinicDate = response.optString("clinic_date");
        sxw = response.optString("sxw");
        fee = response.optString("fee");
        remain = response.optString("remain");
    }
}
