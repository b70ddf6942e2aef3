/*
 * Collects feedback text and a contact, sends them through FeedBackTask, and closes once the task
 * delivers its result back through onLoadFinish.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.rubik.more.task.FeedBackTask;
import com.umed.rubik.more.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.Toaster;

/**
 * Feedback: the text and a contact go to the server; an empty text is refused.
 */
public class FeedBackActivity extends BaseLoadingActivity implements View.OnClickListener {

	private EditText contentEdit;
	private EditText contactEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_feedback);
		new HeaderView(this).showBack().setTitleRes(R.string.more_feedback);
		contentEdit = BK.findView(this, R.id.feedback_content);
		contactEdit = BK.findView(this, R.id.feedback_userinfo);
		BK.findById(this, R.id.feedback_submit).setOnClickListener(this);
	}

	/**
	 * TextUtils.isEmpty refuses only a null or zero-length text, so text made only of spaces is
	 * still sent; the contact may be empty.
	 */
	@Override
	public void onClick(View v) {
		String content = contentEdit.getText().toString();
		if (TextUtils.isEmpty(content)) {
			Toaster.show(this, R.string.feedback_empty);
			return;
		}
		// The activity serves as both the host and the callback; the two parameters are added to
		// the task's request and sent from here.
		new FeedBackTask(this, this).request.add("content", content)
				.add("contact", contactEdit.getText().toString()).send();
	}

	/**
	 * The result is ignored, as FeedBackTask.parseResponse always returns null; success simply
	 * closes the screen.
	 */
	@Override
	public void onLoadFinish(Object result) {
		finish();
	}
}
