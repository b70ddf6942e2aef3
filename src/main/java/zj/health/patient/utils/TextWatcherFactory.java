/*
 * Enables the button only while every watched EditText holds text. watch registers this object as
 * each field's listener, so any edit reruns refresh over all the fields. Set button before
 * editing, because refresh does nothing while it is null. With no fields watched, filled stays
 * true and the button is enabled.
 */
package zj.health.patient.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Enables the button only while every watched field holds text.
 */
public class TextWatcherFactory extends TextWatcherAdapter {

	public View button;

	private final List<EditText> fields = new ArrayList<EditText>();

	public final TextWatcherFactory watch(EditText field) {
		fields.add(field);
		field.addTextChangedListener(this);
		return this;
	}

	public final void refresh() {
		if (button == null) {
			return;
		}
		boolean filled = true;
		for (EditText field : fields) {
			filled &= !TextUtils.isEmpty(field.getText());
		}
		button.setEnabled(filled);
	}

	@Override
	public void afterTextChanged(Editable s) {
		refresh();
	}
}
