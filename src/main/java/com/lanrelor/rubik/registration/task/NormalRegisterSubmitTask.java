/*
 * Sends one non-paged submit request and opens the registration detail on the
 * RegisterSubmitActivity target, using the id and phone returned. Parameters must be added to
 * request before startRequest. onStop does nothing and isPaged is always false.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterSubmitActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class NormalRegisterSubmitTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    public AppHttpRequest request;

    public NormalRegisterSubmitTask(Activity activity, Object callBack) {
        super(activity, callBack);
        request = new AppHttpRequest(activity, this);
        request.apiName =  "G002015";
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
        request.request();
    }

    @Override
    public final Object parseResponse(JSONObject result) {
        // optString gives an empty string for a missing key, so both entries are non-null: index 0
        // holds the id and index 1 the phone.
        return new String[]{result.optString("id"), result.optString("phone")};
    }

    /**
     * target must be a RegisterSubmitActivity; openRegisterDetail receives the two-element array
     * in the order built by parseResponse.
     */
    @Override
    public final void handleResult(Object result) {
        ((RegisterSubmitActivity) target).openRegisterDetail((String[]) result);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean isPaged() {
        return false;
    }

}
