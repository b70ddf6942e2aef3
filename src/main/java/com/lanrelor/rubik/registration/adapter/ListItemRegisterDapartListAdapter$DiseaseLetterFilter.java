package com.lanrelor.rubik.registration.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
class ListItemRegisterDapartListAdapter$DiseaseLetterFilter extends Filter
{
  final ListItemRegisterDapartListAdapter adapter;

  ListItemRegisterDapartListAdapter$DiseaseLetterFilter(ListItemRegisterDapartListAdapter adapter)
  {
    this.adapter = adapter;
  }


  protected Filter.FilterResults performFiltering(java.lang.CharSequence constraint)
  {
    FilterResults results = new FilterResults();
    // The first run snapshots the full items. Every later run filters from that snapshot, so
    // clearing or widening the search brings dropped departments back.
    if (this.adapter.originalValues == null)
      synchronized (this.adapter.lock)
      {
        this.adapter.originalValues = new ArrayList(this.adapter.items);
      }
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
    // Case is ignored and the text may sit anywhere in deptName; e.g. "ab" matches "Abc" and
    // "cab".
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
      ListItemRegisterDepartModel item = (ListItemRegisterDepartModel)values.get(i);
      if (item.deptName.toLowerCase().contains(prefixString))
      {
        newValues.add(item);
      }
    }
    results.values = newValues;
    results.count = newValues.size();
    return results;
  }

  /**
   * An empty result invalidates the list; any other result only refreshes it.
   */
  protected void publishResults(java.lang.CharSequence constraint, Filter.FilterResults results)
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
