package com.lanrelor.rubik.registration.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.rubik.registration.model.ListItemRegisterDepartDoctorModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
class ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter extends Filter
{
  final ListItemRegisterDapartDoctorListAdapter adapter;

  ListItemRegisterDapartDoctorListAdapter$DiseaseLetterFilter(ListItemRegisterDapartDoctorListAdapter adapter)
  {
    this.adapter = adapter;
  }


  protected Filter.FilterResults performFiltering(java.lang.CharSequence constraint)
  {
    FilterResults results = new FilterResults();
    // The first filter run snapshots the unfiltered items. Later runs always filter from this
    // snapshot, so widening a search brings back rows an earlier search dropped.
    if (this.adapter.originalValues == null)
      synchronized (this.adapter.lock)
      {
        this.adapter.originalValues = new ArrayList(this.adapter.items);
      }
    // A null or empty constraint gives a copy of the full list.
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
    // Matching ignores case and finds the text anywhere in doctorName, not only at the start; e.g.
    // "ab" matches both "Abc" and "cab".
    String prefixString = constraint.toString().toLowerCase();
    ArrayList values;
    synchronized (this.adapter.lock)
    {
      values = new ArrayList(this.adapter.originalValues);
    }
    int count = values.size();
    ArrayList newValues = new ArrayList();
    for (int i = 0; i < count; i++)
    {
      ListItemRegisterDepartDoctorModel item = (ListItemRegisterDepartDoctorModel)values.get(i);
      if (item.doctorName.toLowerCase().contains(prefixString))
      {
        newValues.add(item);
      }
    }
    results.values = newValues;
    results.count = newValues.size();
    return results;
  }

  protected void publishResults(java.lang.CharSequence constraint, Filter.FilterResults results)
  {
    // Runs on the UI thread; an empty result invalidates the list instead of just refreshing it.
    this.adapter.items = ((List)results.values);
    if (results.count > 0)
    {
      this.adapter.notifyDataSetChanged();
      return;
    }
    this.adapter.notifyDataSetInvalidated();
  }
}
