/*
 * Fetches paged schedule queues for a department or a doctor and turns them into the time choices
 * of a RegisterSubmitActivity. A caller builds the task, adds the id with setQueryId, then calls
 * startRequest to ask for the first page. Each parsed page reaches handleResult. It stores the
 * list in the activity's infoModel and builds a TitlePopup of labels. When the activity's
 * selectedIndex fits the list, it also copies that entry into infoModel and the time field. onStop
 * asks for the next page, and isPaged reports whether one exists.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.RegisterSubmitActivity;
import com.lanrelor.rubik.registration.model.ListItemScheduleQueues;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListNormalRegisterSchedulesTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    public AppHttpPageRequest pageRequest;
    /**
     * Stays 0 under the two-argument constructor and is set to 2 by the three-argument one;
     * setQueryId reads it to choose the parameter key.
     */
    private int queryType;

    public ListNormalRegisterSchedulesTask(Activity activity, Object callBack) {
        super(activity, callBack);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName =  "G002014";
    }

    /**
     * Uses a different API name from the two-argument constructor and sets queryType to 2, so
     * later ids are sent as doctor_id.
     */
    public ListNormalRegisterSchedulesTask(Activity activity, Object callBack, byte type) {
        super(activity, callBack);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName =  "G002005";
        queryType =  2;
    }

    /**
     * Adds the id under doctor_id when queryType is 2 and under dept_id otherwise, and returns
     * this task so the call can be chained before startRequest.
     */
    public final ListNormalRegisterSchedulesTask setQueryId(String id) {
        if (queryType ==  2) {
            pageRequest.add("doctor_id", id);
        } else {
            pageRequest.add("dept_id", id);
        }
        return this;
    }

    @Override
    public final int getMessageResId() {
        return 0;
    }

    @Override
    public final int getMaxRetries() {
        return -1;
    }

    @Override
    public final void startRequest() {
        pageRequest.requestFirstPage();
    }

    @Override
    public final Object parseResponse(JSONObject result) {
        JSONArray array = result.optJSONArray("list");
        ArrayList<ListItemScheduleQueues> schedules = new ArrayList<ListItemScheduleQueues>();
        ParseUtil.parseList(schedules, array, ListItemScheduleQueues.class);
        return schedules;
    }

    @Override
    public final void handleResult(Object result) {
        @SuppressWarnings("unchecked")
        ArrayList<ListItemScheduleQueues> schedules = (ArrayList<ListItemScheduleQueues>)result;
        RegisterSubmitActivity activity = (RegisterSubmitActivity) target;
        activity.infoModel.queues = schedules;
        // A new popup is built for every result and replaces the previous one; the activity itself
        // is set as the listener for item picks.
        activity.titlePopup = new TitlePopup(activity,  R.layout.layout_register_time);
        activity.titlePopup.listener = activity;
        activity.titlePopup.popupType = 4;
        activity.titlePopup.listViewId = R.id.list_view;
        activity.titlePopup.itemLayoutId = R.layout.list_item_symptom_age;
        activity.titlePopup.itemTextId = R.id.symptom_list_item_age;
        // Labels are index-aligned with infoModel.queues, so one picked index addresses both;
        // three schedules give labels[0] to labels[2].
        String[] labels = new String[schedules.size()];
        // When the activity's type is "1", a label is the source plus a suffix chosen by sxw ("1"
        // picks the first, anything else the second); otherwise it is the source, three spaces and
        // the clinic time, so source "A" with clinicTime "08:00" gives "A   08:00".
        if ("1".equals(activity.type)) {
            for (int i = 0; i < schedules.size(); i++) {
                String sxw = "1".equals(schedules.get(i).sxw) ? " 上午" : " 下午";
                labels[i] = schedules.get(i).source + sxw;
            }
        } else {
            for (int i = 0; i < schedules.size(); i++) {
                labels[i] = schedules.get(i).source + "   "+schedules.get(i).clinicTime;
            }
        }
        activity.titlePopup.setItems(labels);
        // An empty or shorter list leaves the time unset, so the form cannot be submitted.
        if (activity.selectedIndex >= labels.length) return;
        activity.infoModel.time = labels[activity.selectedIndex];
        // This reads the list stored in infoModel.queues above, so that assignment must come
        // first.
        activity.infoModel.source = activity.infoModel.queues.get(activity.selectedIndex).source;
        // Together with the source line above, this copies the picked queue's source, registration
        // type and clinic date into infoModel, and the edit field then shows the same label stored
        // as infoModel.time.
        activity.infoModel.registrationType = activity.infoModel.queues.get(activity.selectedIndex).registrationType;
        activity.infoModel.clinicDate = activity.infoModel.queues.get(activity.selectedIndex).clinicDate;
        activity.doctorTimeEdit.setText(labels[activity.selectedIndex]);
    }

    @Override
    public final void onStop() {
        // Asks the page request for the following page; each page handled by handleResult replaces
        // infoModel.queues and the popup rather than adding to them.
        pageRequest.requestNextPage();
    }

    @Override
    public final boolean isPaged() {
        // True only while the page request reports another page.
        return pageRequest.hasNextPage();
    }

}
