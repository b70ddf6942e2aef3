package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Row holder for the single-text layout, showing the department name.
 */
class ListItemRegisterDapartListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{
  TextView textView;

  public ListItemRegisterDapartListAdapter$ViewHolder(View view)
  {
    this.textView = ((TextView)view.findViewById(R.id.list_item_single_key_text));
  }

  /**
   * data must be a ListItemRegisterDepartModel, or the cast throws.
   */
  public final void bind(Object data)
  {
    this.textView.setText(((ListItemRegisterDepartModel)data).deptName);
  }
}
