/*
 * Shows department names as a single-line list that a typed text can narrow. On its first run the
 * filter copies the adapter's items into originalValues. Each constraint is then checked as a
 * lowercase substring of deptName against a copy of that snapshot. The matches become the
 * adapter's items and listeners are notified.
 */
package com.lanrelor.rubik.registration.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable {
    /**
     * Shared by both threads around originalValues, since Android's Filter does its matching on a
     * worker thread.
     */
    final Object lock = new Object();
    /**
     * Complete department list captured on the first filter pass; later searches start from it,
     * not from the currently shown subset.
     */
    ArrayList originalValues;
    private NameFilter filter;

    public ListItemRegisterDapartListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Lazily creates one filter and reuses it for every later call.
     */
    public Filter getFilter() {
        if (filter == null)
            filter = new NameFilter(this);
        return filter;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        TextView textView;

        public ViewHolder(View view)
        {
            this.textView = ((TextView)view.findViewById(R.id.list_item_single_key_text));
        }

        public final void bind(Object data)
        {
            // Every item in the list must be a ListItemRegisterDepartModel, or this cast fails.
            this.textView.setText(((ListItemRegisterDepartModel)data).deptName);
        }
    }

    @SuppressLint("DefaultLocale")
    static class NameFilter extends Filter
    {
        final ListItemRegisterDapartListAdapter adapter;

        NameFilter(ListItemRegisterDapartListAdapter adapter)
        {
            this.adapter = adapter;
        }


        /**
         * Produces a new list each time, either the full snapshot or only the departments whose
         * name contains the constraint.
         */
        protected Filter.FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            if (this.adapter.originalValues == null)
                synchronized (this.adapter.lock)
                {
                    this.adapter.originalValues = new ArrayList(this.adapter.items);
                }
            // An empty or null constraint brings back every department.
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
            // For example, "CARD" lowercases to "card" and matches a department named
            // "Cardiology".
            String searchText = constraint.toString().toLowerCase();
            ArrayList values;
            synchronized (this.adapter.lock)
            {
                // Copying under the lock lets the scan below run without holding it.
                values = new ArrayList(this.adapter.originalValues);
            }
            int count = values.size();
            ArrayList newValues = new ArrayList();
            for (int i = 0; i < count; i++)
            {
                ListItemRegisterDepartModel item = (ListItemRegisterDepartModel)values.get(i);
                if (item.deptName.toLowerCase().contains(searchText))
                {
                    newValues.add(item);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        /**
         * A result with entries refreshes the rows; zero entries calls notifyDataSetInvalidated
         * instead.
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
