/*
 * Robolectric tests of the payment query screen against the local hospital server set up by
 * AppTestSupport. The screen has two tabs. The inpatient tab looks up records by card number and
 * name and opens a detail list. The query tab opens a fee list from a picked date. Each test
 * starts with a new logged-out UserPayActivity, and tests that need a user call
 * AppTestSupport.logIn first. Requests finish in the background, so results are awaited with
 * waitFor or waitForToast before any assertion.
 */
package com.lanrelor.pay;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static com.lanrelor.rubik.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.pay.model.PayOfUserDetailModel;
import com.lanrelor.pay.task.PayOfUserInFoTask;
import com.lanrelor.rubik.AppTestSupport;
import com.lanrelor.rubik.pay.R;
import com.lanrelor.rubik.user.LoginActivity;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserPayActivityTest {

	private UserPayActivity activity;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
		activity = Robolectric.buildActivity(UserPayActivity.class).setup().get();
	}

	private void type(int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/**
	 * Runs the UI queue until the activity has started a screen and returns that intent. The
	 * one-element array lets the lambda keep the intent it found, since a lambda cannot assign a
	 * local variable.
	 */
	private Intent waitForStart(Activity from) {
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		return started[0];
	}

	@Test
	public void notLoggedInBothButtonsOpenTheLoginScreenAndSendNothingUntilLoggedIn() {
		type(R.id.card_no, "BA0001");
		type(R.id.name, "陈志强");
		Intent login = null;
		// Both the inpatient submit and the fee query button are tried. Each must open
		// LoginActivity with from set to 1, and afterwards no dialog has been shown.
		for (int button : new int[] {R.id.submit, R.id.cx_submit}) {
			activity.findViewById(button).performClick();
			login = shadowOf(activity).getNextStartedActivity();
			assertEquals("com.lanrelor.rubik.user.LoginActivity", login.getComponent().getClassName());
			assertEquals(1, login.getIntExtra("from", 0));
		}
		assertNull(ShadowDialog.getLatestDialog());

		// Logs in through the real login screen built from the captured intent. Once it finishes,
		// the same submit goes ahead and opens the detail screen, which is awaited because the
		// request is asynchronous.
		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		((TextView) screen.findViewById(com.lanrelor.rubik.jiaxingeryuan.R.id.login_phone)).setText("13800000001");
		((TextView) screen.findViewById(com.lanrelor.rubik.jiaxingeryuan.R.id.login_password)).setText("123456");
		screen.findViewById(com.lanrelor.rubik.jiaxingeryuan.R.id.login_submit).performClick();
		waitFor(screen::isFinishing);
		activity.findViewById(R.id.submit).performClick();
		assertEquals(UserPayDetailActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
	}

	@Test
	public void inpatientTabListsEachRecordOfTheCard() {
		AppTestSupport.logIn("13800000001", "张伟", "110105199003071239", "JZ1000001", "1");
		assertEquals("病案号", ((TextView) activity.findViewById(R.id.card_type)).getText().toString());
		View submit = activity.findViewById(R.id.submit);
		// Submit stays disabled until both card number and name hold text, so filling only one
		// field is not enough.
		assertFalse(submit.isEnabled());
		type(R.id.card_no, "BA0001");
		assertFalse(submit.isEnabled());
		type(R.id.name, "陈志强");
		assertTrue(submit.isEnabled());
		submit.performClick();

		Intent detail = waitForStart(activity);
		// The server holds two records for this card. They travel as a serializable list in the
		// model extra and become two rows of the detail list.
		assertEquals(2, ((ArrayList<?>) detail.getSerializableExtra("model")).size());
		UserPayDetailActivity screen = Robolectric.buildActivity(UserPayDetailActivity.class, detail).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.lv_pay_user);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		PayOfUserDetailModel first = (PayOfUserDetailModel) list.getAdapter().getItem(0);
		// Most row fields are compared with the parsed model rather than with fixed text. The
		// final line pins the first record's inpatient number and its admission and discharge
		// values.
		assertEquals(first.zy_id, text(row, R.id.hospital_id));
		assertEquals("陈志强", text(row, R.id.patient_name));
		assertEquals(first.sex, text(row, R.id.patient_sex));
		assertEquals(first.phone, text(row, R.id.patient_tel));
		assertEquals(first.ryrq, text(row, R.id.patient_ryrq));
		assertEquals(first.cyrq, text(row, R.id.check_date));
		assertEquals("Z2026001 2026-12-01 2026-12-10", first.zy_id + " " + first.ryrq + " " + first.cyrq);
	}

	@Test
	public void aCardWithNoRecordShowsTheServersMessage() {
		AppTestSupport.logIn("13800000001", "张伟", "110105199003071239", "JZ1000001", "1");
		type(R.id.card_no, "BA9999");
		type(R.id.name, "陈志强");
		activity.findViewById(R.id.submit).performClick();
		// A card with no record shows the server's message as a toast and starts no screen. The
		// last line checks that a reply without a list parses to an empty list rather than
		// failing.
		assertEquals("未查询到住院记录", waitForToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(((ArrayList<?>) new PayOfUserInFoTask(activity, activity).parseResponse(new JSONObject())).isEmpty());
	}

	@Test
	public void queryTabListsTheFeesFromThePickedDate() {
		AppTestSupport.logIn("13800000001", "张伟", "110105199003071239", "JZ1000001", "1");
		activity.findViewById(R.id.cx).performClick();
		View query = activity.findViewById(R.id.cx_submit);
		type(R.id.patient_id, "Z2026001");
		assertFalse(query.isEnabled());
		type(R.id.patient_name, "陈志强");
		assertTrue(query.isEnabled());
		((android.widget.DatePicker) activity.findViewById(R.id.vaccine_wheel_date_picker)).updateDate(2026, 11, 2);
		query.performClick();

		// This start is read at once without waiting, so opening the fee screen does not wait on a
		// request. The fees load inside that screen, and waitFor holds until its adapter is set.
		Intent fees = shadowOf(activity).getNextStartedActivity();
		assertEquals("2026-12-2", fees.getStringExtra("start_date"));
		UserFeeListActivtiy screen = Robolectric.buildActivity(UserFeeListActivtiy.class, fees).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.lv_fee);
		waitFor(() -> list.getAdapter() != null);
		// Three fee rows come back. Each row puts the item name in key and the unit price with the
		// quantity in value.
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("静脉输液", text(row, R.id.key));
		assertEquals("单价：12.50  数量：2", text(row, R.id.value));
	}

	@Test
	public void aWrongNameForTheFeesShowsTheServersMessage() {
		AppTestSupport.logIn("13800000001", "张伟", "110105199003071239", "JZ1000001", "1");
		// The fee screen's intent is built by hand, with the patient's name carried in the
		// password extra. A name that doesn't match the inpatient number gives the server's error
		// toast and leaves the list with no adapter.
		Intent intent = new Intent().putExtra("start_date", "2026-12-1").putExtra("patient_id", "Z2026001")
				.putExtra("password", "周丽");
		UserFeeListActivtiy screen = Robolectric.buildActivity(UserFeeListActivtiy.class, intent).setup().get();
		assertEquals("住院号或姓名不正确", waitForToast());
		assertNull(((ListView) screen.findViewById(R.id.lv_fee)).getAdapter());
	}

	@Test
	public void theTabsShowOneLayoutAtATime() {
		// zy is the tab selected at start and cx the query tab. Clicking either one selects it,
		// deselects the other and shows only its layout.
		View zy = activity.findViewById(R.id.zy);
		View cx = activity.findViewById(R.id.cx);
		View zyLayout = activity.findViewById(R.id.zy_layout);
		View cxLayout = activity.findViewById(R.id.cx_layout);
		assertTrue(zy.isSelected() && zyLayout.getVisibility() == View.VISIBLE && cxLayout.getVisibility() == View.GONE);
		cx.performClick();
		assertTrue(cx.isSelected() && !zy.isSelected());
		assertTrue(cxLayout.getVisibility() == View.VISIBLE && zyLayout.getVisibility() == View.GONE);
		zy.performClick();
		assertTrue(zy.isSelected() && !cx.isSelected());
		assertTrue(zyLayout.getVisibility() == View.VISIBLE && cxLayout.getVisibility() == View.GONE);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
