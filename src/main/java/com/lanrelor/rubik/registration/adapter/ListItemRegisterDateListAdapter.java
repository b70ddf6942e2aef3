package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * List of clinic dates in the single-text row layout; unlike the department lists it has no
 * filter.
 */
public class ListItemRegisterDateListAdapter extends FactoryAdapter
{
  public ListItemRegisterDateListAdapter(Context context, List data)
  {
    super(context, data);
  }

  protected final int getItemLayout()
  {
    return R.layout.list_item_singel_key;
  }

  protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view)
  {
    return new ListItemRegisterDateListAdapter$ViewHolder(view);
  }
}
