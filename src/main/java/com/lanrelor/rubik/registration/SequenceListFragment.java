/*
 * Lists the user's bookings using the shared paging and filtering of RegisterListFragment, shows
 * each one as a key/value row, and opens its detail by id.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.RegisterDetailKeyValueAdapter;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.lanrelor.rubik.registration.task.SequenceNumListTask;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The logged-in user's bookings (G002012); a booking opens its detail, where it can be cancelled.
 */
public class SequenceListFragment extends RegisterListFragment {

	@Override
	ListPagerRequestListener createTask() {
		return new SequenceNumListTask(getActivity(), this);
	}

	@Override
	FactoryAdapter createAdapter(List items) {
		// Builds no separate adapter class: it reuses the key/value row layout and holder, turning
		// each SequenceNumModel into a KeyValueModel before binding.
		return new FactoryAdapter(getActivity(), items) {
			@Override
			protected int getItemLayout() {
				return R.layout.list_item_key_value;
			}

			@Override
			protected ViewHolderFactory createViewHolder(View view) {
				return new RegisterDetailKeyValueAdapter.ViewHolder(view) {
					@Override
					public void bind(Object data) {
						SequenceNumModel item = (SequenceNumModel) data;
						// The key shows department and doctor on the first line and the date on
						// the second; the value is register_sequence_info formatted with regNo,
						// wait and status, in that order.
						super.bind(new KeyValueModel(item.deptName + " " + item.doctorName + "\n" + item.date,
								getString(R.string.register_sequence_info, item.regNo, item.wait, item.status)));
					}
				};
			}
		};
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		SequenceNumModel item = (SequenceNumModel) l.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
		// The id is an int, since SequenceNumModel reads it with optInt; a missing field gives 0.
		intent.putExtra("id", item.id);
		startActivity(intent);
	}
}
