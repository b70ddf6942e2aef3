/*
 * Shows clinic dates as a plain list with no filtering, one date string per row in the single-key
 * layout.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDateModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDateListAdapter extends FactoryAdapter
{
  public ListItemRegisterDateListAdapter(Context context, List data)
  {
    super(context, data);
  }

  /**
   * Single-key row layout, the same one the department list uses.
   */
  protected final int getItemLayout()
  {
    return R.layout.list_item_singel_key;
  }

  protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view)
  {
    return new ViewHolder(view);
  }

  static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
  {
    TextView textView;

    public ViewHolder(View view)
    {
      this.textView = ((TextView)view.findViewById(R.id.list_item_single_key_text));
    }

    /**
     * Casts each item to ListItemRegisterDateModel, so the list given to the constructor must hold
     * only that type.
     */
    public final void bind(Object data)
    {
      this.textView.setText(((ListItemRegisterDateModel)data).clinicDate);
    }
  }
}
