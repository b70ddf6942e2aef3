/*
 * Sends one non-paged submit request and opens the registration detail on the
 * RegisterSubmitActivity target with the returned id and order password. Callers add parameters to
 * request before startRequest. Neither onStop nor paging applies, so isPaged is always false.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterSubmitActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    public AppHttpRequest request;

    public RegisterSubmitTask(Activity activity, Object callBack) {
        super(activity, callBack);
        request = new AppHttpRequest(activity, this);
        request.apiName =  "G002007";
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
        // optString gives an empty string for a missing key, so the array always has two non-null
        // entries: index 0 is the id and index 1 the order password, not the phone used by
        // NormalRegisterSubmitTask.
        return new String[]{result.optString("id"), result.optString("order_password")};
    }

    /**
     * target must be a RegisterSubmitActivity; openRegisterDetail gets the same array shape as
     * from NormalRegisterSubmitTask.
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
