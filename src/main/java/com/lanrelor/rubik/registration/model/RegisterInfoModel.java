package com.lanrelor.rubik.registration.model;

import java.util.List;

/**
 * What the booking form gathers: the loaded slots, the picked one, and the patient's entries.
 */
public class RegisterInfoModel {
    public List<ListItemScheduleQueues> queues;
    public String time;
    public String source;
    public String registrationType;
    public String clinicDate;
    public String treateCard;
    public String verifyCode;
    public String name;
    public String phone;
    public String cardType;
    public String idCard;
}
