package com.lanrelor.pay.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One inpatient record read from a JSON object. Every field is kept as text.
 */
public class PayOfUserDetailModel implements Serializable {

	public String ryrq;
	public String sex;
	public String phone;
	public String dwmc;
	public String cwh;
	public String zzys;
	public String jzkh;
	public String zjlx;
	public String csrq;
	public String brxz;
	public String zjhm;
	public String dqks;
	public String bqmc;
	public String jtdz;
	public String name;
	public String dqbq;
	public String cyrq;
	public String brlb;
	public String zy_id;
	public String ybkh;

	/**
	 * response must not be null. optString gives an empty string for a missing key, so no field is
	 * ever null.
	 */
	public PayOfUserDetailModel(JSONObject response) {
//		ybkh (String): 医保卡号 ,
//		name (String): 名字 ,
//		sex (String): 性别,
//		csrq (String): 出生日期 ,
//		zjlx (String): 证件类型 ,
//		zjhm (String): 证件号码 ,
//		dwmc (String): 单位名称 ,
//		jtdz (String): 家庭地址 ,
//		phone (String): 联系电话 ,
//		dqbq (String): 当前病区 ,
//		dqks (String): 当前科室 ,
//		zzys (String): 主治医生 ,
//		cwh (String): 床位号 ,
//		ryrq (String): 入院日期 ,
//		cyrq (String): 出院日期 ,
//		zy_id (String): 住院id ,
//		bqmc (String): 病区名称
		
		jzkh 	= response.optString("jzkh"		);
		brlb 	= response.optString("brlb"		);
		brxz 	= response.optString("brxz"		);
		
		// The keys from here down match the list above. jzkh, brlb and brxz are read the same way
		// but are not in that list.
		ybkh 	= response.optString("ybkh"		);
		name 	= response.optString("name"		);
		sex  	= response.optString("sex"		);
		csrq 	= response.optString("csrq"		);
		zjlx 	= response.optString("zjlx"		);
		zjhm 	= response.optString("zjhm"		);
		
		dwmc 	= response.optString("dwmc"		);
		jtdz 	= response.optString("jtdz"		);
		phone  	= response.optString("phone"	);
		
		dqbq 	= response.optString("dqbq"		);
		dqks 	= response.optString("dqks"		);
		zzys 	= response.optString("zzys"		);
		cwh  	= response.optString("cwh"		);
		ryrq 	= response.optString("ryrq"		);
		cyrq 	= response.optString("cyrq"		);
		
		zy_id	= response.optString("zy_id"	);
		bqmc	= response.optString("bqmc"		);
	}
}
