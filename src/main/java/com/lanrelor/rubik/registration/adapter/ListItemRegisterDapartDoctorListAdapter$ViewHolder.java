package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartDoctorModel;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Row holder for the key/value layout; only the key text is filled, with the doctor's name.
 */
class ListItemRegisterDapartDoctorListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{
  TextView keyView;
  TextView valueView;

  public ListItemRegisterDapartDoctorListAdapter$ViewHolder(View view)
  {
    this.keyView = ((TextView)view.findViewById(R.id.key));
    this.valueView = ((TextView)view.findViewById(R.id.value));
  }

  /**
   * data must be a ListItemRegisterDepartDoctorModel, or the cast throws.
   */
  public final void bind(Object data)
  {
    this.keyView.setText(((ListItemRegisterDepartDoctorModel)data).doctorName);
  }
}
