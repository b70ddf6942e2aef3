/*
 * Loads paged register dates and hands each page to a RegisterDateListFragment. startRequest asks
 * for the first page, and parseResponse turns the response's "list" array into
 * ListItemRegisterDateModel items. handleResult passes that list to the fragment's onLoadFinished.
 * onStop asks for the next page and isPaged tells whether one remains.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDateListFragment;
import com.lanrelor.rubik.registration.model.ListItemRegisterDateModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterDateTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    /**
     * Public so callers can add request parameters before startRequest; each task owns its own
     * instance.
     */
    public AppHttpPageRequest pageRequest;

    public ListRegisterDateTask(Activity activity, Object callBack) {
        super(activity, callBack);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName =  "G002003";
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
        // A fresh list is built for every response, so each page reaches the fragment as a
        // separate list rather than a growing one.
        JSONArray array = result.optJSONArray("list");
        ArrayList<ListItemRegisterDateModel> dates = new ArrayList<ListItemRegisterDateModel>();
        ParseUtil.parseList(dates, array, ListItemRegisterDateModel.class);
        return dates;
    }

    @Override
    public final void handleResult(Object result) {
        @SuppressWarnings("unchecked")
        ArrayList<ListItemRegisterDateModel> dates = (ArrayList<ListItemRegisterDateModel>)result;
        // target must be a RegisterDateListFragment; any other target makes this cast throw.
        RegisterDateListFragment fragment = (RegisterDateListFragment) target;
        fragment.onLoadFinished(dates);
    }

    @Override
    public final void onStop() {
        pageRequest.requestNextPage();
    }

    @Override
    public final boolean isPaged() {
        return pageRequest.hasNextPage();
    }

}
