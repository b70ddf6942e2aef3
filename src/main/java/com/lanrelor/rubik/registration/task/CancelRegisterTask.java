package com.lanrelor.rubik.registration.task;

import android.app.Activity;

/**
 * Sends "api.regist.cancel"; the server answers with the updated booking, which reaches
 * UserRegisterDetailActivity as the detail does, so the new status shows.
 */
public class CancelRegisterTask extends UserBookHistoryDetailTask {

    public CancelRegisterTask(Activity activity, Object callBack) {
        super(activity, callBack);
        request.apiName =  "api.regist.cancel";
    }

}
