/*
 * Lists the patient records handed over by UserPayActivity. onCreate takes the detail list from
 * the "model" extra and shows one row per record with hospital id, name, sex, phone and two dates.
 */
package com.lanrelor.pay;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.pay.model.PayOfUserDetailModel;
import com.lanrelor.rubik.pay.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class UserPayDetailActivity extends BaseActivity {

	private ListView listView;
	ArrayList<PayOfUserDetailModel> models;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_pay_nh_user_info);
		// The unchecked cast relies on the sender storing an ArrayList of PayOfUserDetailModel
		// under this key.
		models = (ArrayList<PayOfUserDetailModel>) getIntent()
				.getSerializableExtra("model");
		new HeaderView(this).setTitle("患者信息");
		listView = (ListView) findViewById(R.id.lv_pay_user);
		listView.setAdapter(new BaseAdapter() {

			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {
				// Each call inflates a fresh row and ignores convertView, so every row shown costs
				// one inflate and a new set of view lookups.
				ViewGroup v = (ViewGroup) getLayoutInflater().inflate(
						R.layout.pay_patient_detail, null);

				TextView hospitalId = (TextView) v
						.findViewById(R.id.hospital_id);
				TextView patientName = (TextView) v
						.findViewById(R.id.patient_name);
				TextView patientSex = (TextView) v
						.findViewById(R.id.patient_sex);
				TextView patientTel = (TextView) v
						.findViewById(R.id.patient_tel);
				TextView checkDate = (TextView) v.findViewById(R.id.check_date);
				TextView ryrq = (TextView) v.findViewById(R.id.patient_ryrq);

				hospitalId
						.setText(models.get(position).zy_id);
				patientName
						.setText(models.get(position).name);
				patientSex
						.setText(models.get(position).sex);
				patientTel
						.setText(models.get(position).phone);
				ryrq.setText(models.get(position).ryrq);
				checkDate
						.setText(models.get(position).cyrq);

				return v;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public Object getItem(int position) {
				// Items, counts and row contents all read the same list taken from the intent, so
				// the adapter shows exactly what the sender passed.
				return models.get(position);
			}

			@Override
			public int getCount() {
				return models.size();
			}
		});
	}
}
