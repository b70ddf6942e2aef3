package com.lanrelor.pay.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserFeeModel implements Serializable{

//	item_name (String): 项目名称 ,
//	dj (String): 单价 ,
//	sl (String): 数量 ,
	
	public String itemName;//项目名称
	public String dj;//单价
	public String sl;//数量
	/**
	 * A missing key becomes an empty string. dj and sl stay text, so callers parse them before
	 * doing arithmetic.
	 */
	public UserFeeModel(JSONObject response){
		itemName 	= response.optString("item_name");
		dj 	= response.optString("dj");
		sl 	= response.optString("sl");
	}

}
