package com.yaming.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * A date picker in spinner (wheel) form.
 */
public class WheelDatePicker extends DatePicker {

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The picked date as {year, month 1-12, day}.
	 */
	public long[] getLongArrayTime() {
		return new long[] {getYear(), getMonth() + 1, getDayOfMonth()};
	}
}
