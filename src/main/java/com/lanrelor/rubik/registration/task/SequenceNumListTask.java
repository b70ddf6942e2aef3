/*
 * Loads paged sequence numbers and passes each page to a SequenceListFragment. It does not
 * override getMessageResId or getMaxRetries, so those come from RequestCallBackAdapter.
 * handleResult checks the target's type before using it. onStop asks for the next page and isPaged
 * reports whether one remains.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.SequenceListFragment;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class SequenceNumListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    /**
     * Package-private, unlike the public pageRequest fields of the sibling tasks, so only code in
     * this package can add parameters to it.
     */
    AppHttpPageRequest pageRequest;

    public SequenceNumListTask(Activity activity, Object callBack) {
        super(activity, callBack);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName =  "G002012";
    }

    @Override
    public final void startRequest() {
        pageRequest.requestFirstPage();
    }

    @Override
    public final Object parseResponse(JSONObject result) {
        // A new list per response, filled with one SequenceNumModel per element of "list".
        ArrayList<SequenceNumModel> list = new ArrayList<SequenceNumModel>();
        JSONArray array = result.optJSONArray("list");
        ParseUtil.parseList(list, array, SequenceNumModel.class);
        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void handleResult(Object result) {
        ArrayList<SequenceNumModel> list = (ArrayList<SequenceNumModel>) result;
        // Results for any other target are dropped without error, while the sibling list tasks
        // throw on their cast.
        if (target instanceof SequenceListFragment) {
            ((SequenceListFragment) target).onLoadFinished(list);
        }
    }

    @Override
    public final void onStop() {
        pageRequest.requestNextPage();
    }

    @Override
    public final boolean isPaged() {
        // True only while the page request reports another page.
        return pageRequest.hasNextPage();
    }

}
