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
 * Department list that a search text can narrow; the filter keeps the full list in originalValues
 * and swaps the shown items.
 */
public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable {
    /**
     * Guards originalValues while the filter copies it on a background thread.
     */
    final Object lock = new Object();
    ArrayList originalValues;
    private ListItemRegisterDapartListAdapter$DiseaseLetterFilter filter;

    public ListItemRegisterDapartListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDapartListAdapter$ViewHolder(view);
    }

    /**
     * Built once, so the first snapshot of the full list serves every later search.
     */
    public Filter getFilter() {
        if (filter == null)
            filter = new ListItemRegisterDapartListAdapter$DiseaseLetterFilter(this);
        return filter;
    }
}
