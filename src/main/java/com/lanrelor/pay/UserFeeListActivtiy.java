/*
 * Shows a list of fee items fetched from the server. onCreate reads the start date, patient id and
 * password from the launching intent and sends them as parameters of one paged request, whose
 * "list" field is parsed into UserFeeModel objects. onLoadFinish then binds the resulting list to
 * the list view, one key/value row per item. UserPayActivity's query button starts this screen
 * with those three extras.
 */
package com.lanrelor.pay;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.pay.model.UserFeeModel;
import com.lanrelor.rubik.pay.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class UserFeeListActivtiy extends BaseLoadingActivity {

	ListView feeListView;
	String startDate;
	String patientId;
	String password;

	@Override
	public final void onLoadFinish(Object data) {
		// The cast is unchecked; the element type follows from the parse call in onCreate.
		final ArrayList<UserFeeModel> feeList = ((ArrayList<UserFeeModel>) data);
		feeListView.setAdapter(new BaseAdapter() {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView key = null;
				TextView value = null;
				// A recycled row already holds both text views, so only a fresh row needs
				// inflating; either way the two views are looked up again by id.
				if (convertView == null) {
					ViewGroup v = (ViewGroup) getLayoutInflater().inflate(
							R.layout.list_item_key_value, null);
					key = (TextView) v.findViewById(R.id.key);
					value = (TextView) v.findViewById(R.id.value);
					convertView = v;
				} else {
					key = (TextView) convertView.findViewById(R.id.key);
					value = (TextView) convertView.findViewById(R.id.value);
				}
				key.setText(feeList.get(position).itemName);
				// Renders, for example, dj 12.5 and sl 2 as "单价：12.5  数量：2".
				value.setText("单价："
						+ feeList.get(position).dj
						+ "  数量："
						+ feeList.get(position).sl);
				return convertView;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public Object getItem(int position) {
				return feeList.get(position);
			}

			@Override
			public int getCount() {
				return feeList.size();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_fee_main);
		new HeaderView(this).setTitle("费用清单");
		startDate = getIntent().getStringExtra("start_date");
		patientId = getIntent().getStringExtra("patient_id");
		password = getIntent().getStringExtra("password");
		// The three intent values are passed through unchanged, and getStringExtra gives null for
		// a missing extra.
		new RequestPagerBuilder(this).api("G002017")
				.param("start_date", startDate).param("patient_id", patientId)
				.param("password", password).parse("list", UserFeeModel.class)
				.request();
		// onLoadFinish dereferences this field, so it must be set before the result is delivered.
		feeListView = (ListView) findViewById(R.id.lv_fee);
	}
}
