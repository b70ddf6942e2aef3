/*
 * Drives the more screen under Robolectric: each test builds a fresh MoreMainActivity after
 * AppTestSupport.setUp, clicks one of its views through click(), and checks the intent it starts,
 * the toast it shows or the dialog it raises. Intents it starts are replayed into new activities,
 * so the terms page and the feedback form are reached as a user would reach them.
 * AppConfig.offlineEnabled is a static shared by all tests, so the @After method turns it off
 * after each test, even one that fails partway.
 */
package com.lanrelor.rubik.home;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static com.lanrelor.rubik.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.AppTestSupport;
import com.lanrelor.rubik.more.FeedBackActivity;
import com.lanrelor.rubik.more.MoreMainActivity;
import com.umed.rubik.more.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.activitys.WebClientActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	private MoreMainActivity more;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
		// setup() takes the activity through create, start and resume, so its views exist and
		// accept clicks before any test touches them.
		more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
	}

	@After
	public void online() {
		AppConfig.offlineEnabled = false;
	}

	private Intent click(int id) {
		more.findViewById(id).performClick();
		// getNextStartedActivity removes and returns the oldest intent the activity has started
		// and not yet handed out, or null when there is none, so each call consumes one intent.
		return shadowOf(more).getNextStartedActivity();
	}

	@Test
	public void moreShowsTheVersionAndOpensTermsAndWeixin() {
		// The label is expected to be a fixed prefix followed by AppContext.userAgent as
		// AppTestSupport.setUp leaves it.
		assertEquals("当前版本：" + AppContext.userAgent,
				((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
		// The terms entry's intent is replayed into a new WebClientActivity; the WebView shadow
		// only records the last URL passed to it, and that URL is compared with
		// AppConfig.hospitalDisclaimerUrl.
		WebClientActivity terms = Robolectric.buildActivity(WebClientActivity.class, click(R.id.more_service_role))
				.setup().get();
		assertEquals("服务与隐私条款", ((TextView) terms.findViewById(R.id.header_title)).getText().toString());
		assertEquals(AppConfig.hospitalDisclaimerUrl,
				shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
		// Only the action and the host are checked, so the rest of the link can change without
		// breaking this test.
		Intent weixin = click(R.id.btn_weixin);
		assertEquals(Intent.ACTION_VIEW, weixin.getAction());
		assertEquals("mp.weixin.qq.com", weixin.getData().getHost());
	}

	@Test
	public void updateOffersTheNewerVersionOrSaysItIsCurrent() {
		// With offline mode on, the update button is expected to start nothing and only toast that
		// this is the demo build; the flag is turned off again before the online half.
		AppConfig.offlineEnabled = true;
		assertNull(click(R.id.more_update));
		assertEquals("当前版本是Demo演示版", ShadowToast.getTextOfLatestToast());
		AppConfig.offlineEnabled = false;

		more.findViewById(R.id.more_update).performClick();
		// The dialog appears only after the version check answers, so the test polls for it
		// instead of reading it right after the click.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog delivers a button click as a message on the main looper, so the looper must
		// be idled before the click's listener has started the download intent.
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1:8085/download/app.apk", download.getDataString());

		// Setting the installed versionCode to 2 in Robolectric's package manager is expected to
		// make the same check report the app as current.
		shadowOf(more.getPackageManager()).getInternalMutablePackageInfo(more.getPackageName()).versionCode = 2;
		// Clearing earlier toasts means the toast awaited next can only come from this second
		// click.
		ShadowToast.reset();
		more.findViewById(R.id.more_update).performClick();
		assertEquals("当前已是最新版本", waitForToast());
	}

	@Test
	public void feedbackSendsTheTextAndRefusesAnEmptyOne() {
		// The feedback form is built from the intent that the feedback entry started, not started
		// directly.
		FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, click(R.id.more_feedback))
				.setup().get();
		// An empty submission is expected to toast a prompt and leave the form open.
		feedback.findViewById(R.id.feedback_submit).performClick();
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());

		((TextView) feedback.findViewById(R.id.feedback_content)).setText("挂号页面很清楚");
		((TextView) feedback.findViewById(R.id.feedback_userinfo)).setText("13800000001");
		feedback.findViewById(R.id.feedback_submit).performClick();
		// A successful send finishes the form only after the request returns, so isFinishing is
		// polled before the thanks toast is read.
		waitFor(feedback::isFinishing);
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
	}
}
