/*
 * Holds one clinic date string read from a JSON object.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDateModel {
    public String clinicDate;

    public ListItemRegisterDateModel(JSONObject response) {
        clinicDate = response.optString("clinic_date");
    }
}
