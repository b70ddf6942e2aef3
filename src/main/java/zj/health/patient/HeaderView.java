package zj.health.patient;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;
import com.yaming.utils.ViewUtils;

/**
 * The header each screen draws: a title and a back button that finishes the screen. Every call
 * acts at once and returns this, so calls can be chained.
 */
public class HeaderView {

	private final TextView titleView;
	private final View backView;

	public HeaderView(final Activity activity) {
		titleView = BK.findView(activity, R.id.header_title);
		backView = BK.findById(activity, R.id.header_left_small);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public HeaderView setTitle(CharSequence title) {
		titleView.setText(title);
		return this;
	}

	public HeaderView setTitleRes(int resId) {
		titleView.setText(resId);
		return this;
	}

	public HeaderView showBack() {
		ViewUtils.setGone(backView, false);
		return this;
	}

	public HeaderView hideBack() {
		ViewUtils.setGone(backView, true);
		return this;
	}
}
