package com.lanrelor.pay.task;

import android.app.Activity;

import com.lanrelor.pay.UserPayActivity;
import com.lanrelor.pay.model.PayOfUserDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads the detail list for API G002016 as one unpaged result: isPaged is always false.
 */
public class PayOfUserInFoTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	public AppHttpRequest request;
	public PayOfUserInFoTask(Activity context, Object state) {
		super(context, state);
		request = new AppHttpRequest(context, this);
		request.apiName = "G002016";
	}
	
	@Override
	public final void startRequest() {
		request.request();		
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final boolean isPaged() {
		return false;
	}
	
	@Override
	public final Object parseResponse(JSONObject response) {
		// Each element of "list" becomes one model, kept in response order. An empty array, or no
		// "list" at all, gives an empty list.
		ArrayList<PayOfUserDetailModel> detaillist = new ArrayList<PayOfUserDetailModel>();
		JSONArray jsonlist = response.optJSONArray("list");
		for(int i=0;jsonlist!=null&&i<jsonlist.length();i++){
			PayOfUserDetailModel item = new PayOfUserDetailModel(jsonlist.optJSONObject(i));
			detaillist.add(item);
		}
		return detaillist;
	}

	@Override
	public final void handleResult(Object data) {
		// This cast relies on parseResponse returning this list type. target must be a UserPayActivity.
		ArrayList<PayOfUserDetailModel> detaillist = (ArrayList<PayOfUserDetailModel>) data;
		((UserPayActivity)target).open(detaillist);
	}



}
