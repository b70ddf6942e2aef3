/*
 * Paged loader for one doctor's schedules: startRequest fetches the first page, onStop fetches the
 * next, isPaged reports whether another remains, and each parsed page goes to
 * RegisterDoctorScheduleActivity.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDoctorScheduleActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Loads "api.regist.schedule", one doctor's schedules, for RegisterDoctorScheduleActivity.
 */
public class RegisterDoctorScheduleTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    /**
     * Public so the caller can add request parameters before startRequest.
     */
    public AppHttpPageRequest pageRequest;

    public RegisterDoctorScheduleTask(Activity activity, Object callBack) {
        super(activity, callBack);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName =  "api.regist.schedule";
    }

    @Override
    public final void startRequest() {
        pageRequest.requestFirstPage();
    }

    @Override
    public final Object parseResponse(JSONObject result) {
        // Each call returns a new list holding just the page that arrived; collecting the pages
        // together is the receiver's job.
        ArrayList<ListItemRegisterDoctorSchedule> schedules = new ArrayList<ListItemRegisterDoctorSchedule>();
        // Each element of the response's "list" array becomes one ListItemRegisterDoctorSchedule.
        ParseUtil.parseList(schedules, result.optJSONArray("list"), ListItemRegisterDoctorSchedule.class);
        return schedules;
    }

    @Override
    public final void handleResult(Object result) {
        ((RegisterDoctorScheduleActivity) target).onLoadFinish(result);
    }

    /**
     * List screens call this when the user reaches the end, to request the following page.
     */
    @Override
    public final void onStop() {
        pageRequest.requestNextPage();
    }

    /**
     * False once the request has no next page, which stops further end-of-list loads.
     */
    @Override
    public final boolean isPaged() {
        return pageRequest.hasNextPage();
    }

}
