package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDateModel;

import zj.health.patient.adapter.FactoryAdapter;

class ListItemRegisterDateListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{
  TextView textView;

  public ListItemRegisterDateListAdapter$ViewHolder(View view)
  {
    this.textView = ((TextView)view.findViewById(R.id.list_item_single_key_text));
  }

  /**
   * data must be a ListItemRegisterDateModel; clinicDate is shown as received, with no
   * reformatting.
   */
  public final void bind(Object data)
  {
    this.textView.setText(((ListItemRegisterDateModel)data).clinicDate);
  }
}
