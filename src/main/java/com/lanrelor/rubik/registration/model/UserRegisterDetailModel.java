/*
 * Holds the details of one registration record, read from a JSON object into fourteen string
 * fields.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class UserRegisterDetailModel {

    public String recordId, deptName, doctorName, date, regNo, idCard, treatmentCard, patientName, regId, fee, status, phone, orderPassword, ableToDelete;

    public UserRegisterDetailModel(JSONObject response) {

        // A null response still builds the object, but then every field stays null, unlike the
        // empty string optString gives for a missing key.
        if (response != null) {
            recordId = response.optString("id");
            deptName = response.optString("dept_name");
            // Read from "doct_name", not the "doctor_name" key used by the doctor list model.
            doctorName = response.optString("doct_name");
            date = response.optString("date");
            regNo = response.optString("reg_no");
            idCard = response.optString("id_card");
            treatmentCard = response.optString("treatment_card");
            patientName = response.optString("name");
            regId = response.optString("reg_id");
            fee = response.optString("fee");
            status = response.optString("status");
            phone = response.optString("phone");
            // Kept as the raw string from the response; callers interpret it themselves.
            ableToDelete = response.optString("is_able_delete");
            orderPassword = response.optString("order_password");
        }
    }
}
