/*
 * Loads one booking as a UserRegisterDetailModel and delivers it to UserRegisterDetailActivity;
 * CancelRegisterTask reuses all of this, changing only the API name.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.UserRegisterDetailActivity;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads "api.regist.detail", one booking, for UserRegisterDetailActivity.
 */
public class UserBookHistoryDetailTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    /**
     * Public and created in the constructor, so a subclass can change apiName after calling super,
     * and callers can add parameters.
     */
    public AppHttpRequest request;

    public UserBookHistoryDetailTask(Activity activity, Object callBack) {
        super(activity, callBack);
        request = new AppHttpRequest(activity, this);
        request.apiName =  "api.regist.detail";
    }

    /**
     * The methods are final, so a subclass keeps this same request, parsing and delivery and can
     * change only the API name.
     */
    @Override
    public final void startRequest() {
        request.request();
    }

    @Override
    public final Object parseResponse(JSONObject result) {
        return new UserRegisterDetailModel(result);
    }

    /**
     * The cast only succeeds when target is a UserRegisterDetailActivity.
     */
    @Override
    public final void handleResult(Object result) {
        ((UserRegisterDetailActivity) target).onLoadFinish(result);
    }

    @Override
    public final void onStop() {
    }

    /**
     * One response only: isPaged is false and onStop does nothing.
     */
    @Override
    public final boolean isPaged() {
        return false;
    }

}
