/*
 * Sends one non-paged request under its API name and keeps nothing from the reply. parseResponse
 * returns null, and handleResult and onStop do nothing. Parameters must be added to request before
 * startRequest.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    public AppHttpRequest request;

    public PhoneValidTask(Activity activity, Object callBack) {
        super(activity, callBack);
        request = new AppHttpRequest(activity, this);
        request.apiName =  "api.jx.regist.valid";
    }

    @Override
    public final int getMessageResId() {
        // Returns the user_sms_msg string resource id, whereas the other tasks here that override
        // this method return 0.
        return R.string.user_sms_msg;
    }

    @Override
    public final int getMaxRetries() {
        return -1;
    }

    @Override
    public final void startRequest() {
        request.request();
    }

    @Override
    public final Object parseResponse(JSONObject result) {
        // Nothing in the response body is read or kept.
        return null;
    }

    @Override
    public final void handleResult(Object result) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean isPaged() {
        return false;
    }

}
