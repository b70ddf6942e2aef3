/*
 * Generic adapter for list_item_key_value rows; its public holder is the single binder used by
 * this adapter, the schedule adapter and the booking list.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.KeyValueModel;

/**
 * Rows of labelled values, e.g. the details of one booking.
 */
public class RegisterDetailKeyValueAdapter extends FactoryAdapter {

    public RegisterDetailKeyValueAdapter(Context context, List<KeyValueModel> data) {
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
     * Shows a KeyValueModel; other rows of list_item_key_value override bind to make one.
     */
    public static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        /**
         * Looked up once when the holder is created, so each bind only sets text.
         */
        final TextView keyView;
        final TextView valueView;

        public ViewHolder(View view) {
            keyView = (TextView) view.findViewById(R.id.key);
            valueView = (TextView) view.findViewById(R.id.value);
        }

        @Override
        public void bind(Object data) {
            // The cast requires a KeyValueModel; any other data must be converted first, as the
            // subclasses do before calling super.bind.
            KeyValueModel model = (KeyValueModel) data;
            keyView.setText(model.key);
            valueView.setText(model.value);
        }
    }
}
