/*
 * Last list step: loads the doctors for the department and date gathered by earlier steps and
 * opens a doctor's schedules in a separate activity.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartDoctorListAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.rubik.registration.task.ListRegisterDepartDoctorTask;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The department's doctors who work on the chosen date; a doctor opens his schedules.
 */
public class RegisterDepartDoctorListFragment extends RegisterListFragment {

	/**
	 * The search layout gives this list a search box, whose text narrows the loaded doctors.
	 */
	@Override
	int getLayoutId() {
		return R.layout.layout_register_search_list;
	}

	@Override
	ListPagerRequestListener createTask() {
		ListRegisterDepartDoctorTask task = new ListRegisterDepartDoctorTask(getActivity(), this);
		// "clinic_date" was added by the date step and "dept_id" by the department step; both
		// arrive via the arguments copied along by showNext.
		task.pageRequest.add("dept_id", getArguments().getString("dept_id"))
				.add("clinic_date", getArguments().getString("clinic_date"));
		return task;
	}

	@Override
	FactoryAdapter createAdapter(List items) {
		return new ListItemRegisterDapartDoctorListAdapter(getActivity(), items);
	}

	/**
	 * Leaves the fragment flow: a new activity is started instead of showNext, so this list stays
	 * below it on the back stack.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		ListItemRegisterDepartDoctorModel item = (ListItemRegisterDepartDoctorModel) l.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(), RegisterDoctorScheduleActivity.class);
		// Only these three values travel; the date chosen earlier is not passed on.
		intent.putExtra("doctorId", item.doctorId);
		intent.putExtra("doctorName", item.doctorName);
		intent.putExtra("deptName", item.deptName);
		startActivity(intent);
	}
}
