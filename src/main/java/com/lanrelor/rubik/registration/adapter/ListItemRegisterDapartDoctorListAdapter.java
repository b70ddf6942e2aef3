package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.rubik.registration.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Doctor list that a search text can narrow; the filter swaps the shown items and keeps the full
 * list in originalValues.
 */
public class ListItemRegisterDapartDoctorListAdapter extends FactoryAdapter implements Filterable {
    /**
     * Guards originalValues, which the filter reads and copies on a background thread.
     */
    final Object lock = new Object();
    ArrayList originalValues;
    private ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter filter;

    public ListItemRegisterDapartDoctorListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDapartDoctorListAdapter$ViewHolder(view);
    }

    /**
     * Created once and reused, so the snapshot of the full list lasts across searches.
     */
    public Filter getFilter() {
        if (filter == null)
            filter = new ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter(this);
        return filter;
    }
}
