/*
 * Second booking step: which task loads the departments, and where a tap leads, both depend on the
 * "type" argument being "1".
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.lanrelor.rubik.registration.task.ListRegisterDepartTask;
import com.lanrelor.rubik.registration.task.ListRegisterNormalDepartTask;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The departments open on the chosen date. For type "1" a department opens the booking form;
 * otherwise it opens its doctors.
 */
public class RegisterDepartListFragment extends RegisterListFragment {

	@Override
	int getLayoutId() {
		return R.layout.layout_register_search_list;
	}

	/**
	 * Both task classes expose a pageRequest, so the shared parameters are added once after
	 * choosing; e.g. type "1" uses ListRegisterNormalDepartTask, while "2" or a missing type uses
	 * ListRegisterDepartTask.
	 */
	@Override
	ListPagerRequestListener createTask() {
		String type = getArguments().getString("type");
		ListPagerRequestListener task;
		AppHttpPageRequest request;
		// "1".equals(type) also handles a null type, which falls through to the else branch.
		if ("1".equals(type)) {
			ListRegisterNormalDepartTask normal = new ListRegisterNormalDepartTask(getActivity(), this);
			request = normal.pageRequest;
			task = normal;
		} else {
			ListRegisterDepartTask depart = new ListRegisterDepartTask(getActivity(), this);
			request = depart.pageRequest;
			task = depart;
		}
		// The type is sent to the server as well as selecting the task.
		request.add("clinic_date", getArguments().getString("clinic_date")).add("type", type);
		return task;
	}

	@Override
	FactoryAdapter createAdapter(List items) {
		return new ListItemRegisterDapartListAdapter(getActivity(), items);
	}

	/**
	 * For type "1" the booking skips the doctor step.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		ListItemRegisterDepartModel item = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
		if ("1".equals(getArguments().getString("type"))) {
			Intent intent = new Intent(getActivity(), RegisterSubmitActivity.class);
			// Hard-coded to "1", since this branch runs only for that type.
			intent.putExtra("type", "1");
			intent.putExtra("dept_name", item.deptName);
			// The department id travels under the key "dept_code" here, whereas the fragment path
			// uses "dept_id".
			intent.putExtra("dept_code", item.deptId);
			intent.putExtra("clinic_date", getArguments().getString("clinic_date"));
			startActivity(intent);
		} else {
			// Adds "dept_id" to the copied arguments, which RegisterDepartDoctorListFragment reads
			// together with "clinic_date".
			showNext(new RegisterDepartDoctorListFragment(), "dept_id", item.deptId);
		}
	}
}
