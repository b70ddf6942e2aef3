/*
 * Shows a list of doctor records by name and lets a typed text narrow it. The first filter pass
 * copies the adapter's items into originalValues. Every later pass searches a fresh copy of that
 * snapshot for case-insensitive substring matches on doctorName. The matches then replace items
 * and listeners are notified. Each row puts the doctor's name into the key view of a key-value
 * layout.
 */
package com.lanrelor.rubik.registration.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartDoctorModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartDoctorListAdapter extends FactoryAdapter implements Filterable {
    /**
     * Guards originalValues, because Android runs performFiltering on a worker thread while the UI
     * thread reads the adapter.
     */
    final Object lock = new Object();
    /**
     * Unfiltered list taken on the first filter pass and kept afterwards, so each new constraint
     * is matched against every record rather than only the previous matches.
     */
    ArrayList originalValues;
    private NameFilter filter;

    public ListItemRegisterDapartDoctorListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Builds the filter on first request and returns that same instance on later calls.
     */
    public Filter getFilter() {
        if (filter == null)
            filter = new NameFilter(this);
        return filter;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView keyView;
        TextView valueView;

        public ViewHolder(View view)
        {
            this.keyView = ((TextView)view.findViewById(R.id.key));
            this.valueView = ((TextView)view.findViewById(R.id.value));
        }

        public final void bind(Object data)
        {
            // The cast means every item in the list must be a ListItemRegisterDepartDoctorModel.
            this.keyView.setText(((ListItemRegisterDepartDoctorModel)data).doctorName);
        }
    }

    @SuppressLint("DefaultLocale")
    static class NameFilter extends Filter
    {
        final ListItemRegisterDapartDoctorListAdapter adapter;

        NameFilter(ListItemRegisterDapartDoctorListAdapter adapter)
        {
            this.adapter = adapter;
        }


        /**
         * Runs off the UI thread and returns either the whole snapshot or the matching subset,
         * always as a new list.
         */
        protected Filter.FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            if (this.adapter.originalValues == null)
                synchronized (this.adapter.lock)
                {
                    this.adapter.originalValues = new ArrayList(this.adapter.items);
                }
            // A null or empty constraint restores the full list, which undoes any earlier
            // narrowing.
            if ((constraint == null) || (constraint.length() == 0))
            {
                ArrayList values;
                synchronized (this.adapter.lock)
                {
                    values = new ArrayList(this.adapter.originalValues);
                }
                results.values = values;
                results.count = values.size();
                return results;
            }
            // Lowercasing both sides makes the match case-insensitive: "AB" becomes "ab" and keeps
            // a record named "xAbc".
            String searchText = constraint.toString().toLowerCase();
            ArrayList values;
            synchronized (this.adapter.lock)
            {
                // The loop works on a copy, so it neither holds the lock nor sees the snapshot
                // change mid-scan.
                values = new ArrayList(this.adapter.originalValues);
            }
            int count = values.size();
            ArrayList newValues = new ArrayList();
            for (int i = 0; i < count; i++)
            {
                ListItemRegisterDepartDoctorModel item = (ListItemRegisterDepartDoctorModel)values.get(i);
                if (item.doctorName.toLowerCase().contains(searchText))
                {
                    newValues.add(item);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        /**
         * Runs on the UI thread; a non-empty result refreshes the rows, while zero matches marks
         * the data invalidated instead.
         */
        protected void publishResults(CharSequence constraint, Filter.FilterResults results)
        {
            this.adapter.items = ((List)results.values);
            if (results.count > 0)
            {
                this.adapter.notifyDataSetChanged();
                return;
            }
            this.adapter.notifyDataSetInvalidated();
        }
    }
}
