/*
 * First booking step: loads dates for the "type" argument and, on a tap, replaces itself with the
 * department step.
 */
package com.lanrelor.rubik.registration;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDateListAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDateModel;
import com.lanrelor.rubik.registration.task.ListRegisterDateTask;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The clinic dates of the booking type; a date opens its departments.
 */
public class RegisterDateListFragment extends RegisterListFragment {

	@Override
	ListPagerRequestListener createTask() {
		ListRegisterDateTask task = new ListRegisterDateTask(getActivity(), this);
		// The type comes from the arguments the activity built from its "type" extra, and may be
		// null when that extra was absent.
		task.pageRequest.add("type", getArguments().getString("type"));
		return task;
	}

	@Override
	FactoryAdapter createAdapter(List items) {
		return new ListItemRegisterDateListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		ListItemRegisterDateModel item = (ListItemRegisterDateModel) l.getItemAtPosition(position);
		// showNext copies this step's arguments, so the department step receives both "type" and
		// the new "clinic_date".
		showNext(new RegisterDepartListFragment(), "clinic_date", item.clinicDate);
	}
}
