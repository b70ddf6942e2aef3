/*
 * Shows each half day of a doctor's schedule as a key/value row by turning it into a KeyValueModel
 * for the shared holder.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.KeyValueModel;

/**
 * A doctor's schedules: the date and half day, then the fee and the places left.
 */
public class ListItemRegisterDoctorShceduleAdapter extends FactoryAdapter {

    public ListItemRegisterDoctorShceduleAdapter(Context context, List<ListItemRegisterDoctorSchedule> data) {
        super(context, data);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_key_value;
    }

    /**
     * The view is final so the anonymous holder can reach its Context for string resources inside
     * bind.
     */
    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(final View view) {
        return new RegisterDetailKeyValueAdapter.ViewHolder(view) {
            @Override
            public void bind(Object data) {
                ListItemRegisterDoctorSchedule item = (ListItemRegisterDoctorSchedule) data;
                Context context = view.getContext();
                // Only sxw equal to "1" is morning; any other value, including the empty string
                // optString gives for a missing field, is shown as afternoon.
                String half = context.getString("1".equals(item.sxw) ? R.string.register_am : R.string.register_pm);
                // E.g. a clinicDate D with sxw "1" gives the key "D " plus the register_am text;
                // the value formats fee and then remain into register_schedule_info.
                super.bind(new KeyValueModel(item.clinicDate + " " + half,
                        context.getString(R.string.register_schedule_info, item.fee, item.remain)));
            }
        };
    }
}
