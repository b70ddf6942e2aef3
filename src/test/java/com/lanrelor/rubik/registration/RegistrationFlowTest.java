/*
 * Walks the registration screens end to end under Robolectric. The Screens helpers start each
 * activity from the intent the previous one started, wait for asynchronously filled lists and tap
 * their rows. The tests cover the note screen's entries, the department and doctor paths to the
 * booking form, the form's prefill and SMS code button, the booking detail, cancelling from the
 * queue list, and fields kept across recreation. Each test begins with AppTestSupport.setUp and
 * logs in the seed user before any screen that, logged out, would send the user to login; the note
 * screen test logs in midway to see both cases.
 */
package com.lanrelor.rubik.registration;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static com.lanrelor.rubik.registration.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.AppTestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
	}

	@Test
	public void noteScreenAsksLoginThenOpensEachEntry() {
		RegisterNoteActivity note = start(RegisterNoteActivity.class, new Intent());
		// The three entries are, as the later steps of this test show, the doctor path, the
		// department path and the queue list.
		int[] entries = {R.id.register_note_submit_1, R.id.register_note_submit_1_1, R.id.register_note_submit_2};
		for (int entry : entries) {
			note.findViewById(entry).performClick();
			// Logged out, each entry is expected to start the configured login activity with extra
			// from set to 1 instead of its own screen.
			Intent login = shadowOf(note).getNextStartedActivity();
			assertEquals(AppConfig.loginActivityName, login.getComponent().getClassName());
			assertEquals(1, login.getIntExtra("from", 0));
		}
		logIn();
		// The same note activity is checked after logIn, so the queue entry is expected to become
		// visible without rebuilding the screen.
		assertEquals(View.VISIBLE, note.findViewById(R.id.register_note_submit_2).getVisibility());
		// isSubmitTwoVisible is a static switch read when a screen is built: it is turned off only
		// while a second screen is built and restored at once so later screens and tests still see
		// the entry; the view is kept so its visibility can be checked after the restore.
		RegisterNoteActivity.isSubmitTwoVisible = false;
		View hidden = start(RegisterNoteActivity.class, new Intent()).findViewById(R.id.register_note_submit_2);
		RegisterNoteActivity.isSubmitTwoVisible = true;
		assertEquals(View.GONE, hidden.getVisibility());
		// Logged in, the doctor entry sends type 0 and the department entry type 1, the same
		// values the booking form holds later on each path.
		String[] types = {"0", "1"};
		for (int i = 0; i < 2; i++) {
			note.findViewById(entries[i]).performClick();
			assertEquals(types[i], shadowOf(note).getNextStartedActivity().getStringExtra("type"));
		}
		// The queue entry is expected to open the queue list directly; next() fails if the started
		// intent names another activity.
		note.findViewById(entries[2]).performClick();
		next(note, SequenceNumListActivity.class);

		ImageView arrow = note.findViewById(R.id.register_note_open);
		View more = note.findViewById(R.id.register_note_more);
		// The arrow toggles the extra notes: the first click shows them and switches to the close
		// icon, the second hides them and switches back to the open icon, which the drawable's
		// shadow reports by resource id.
		int[] icons = {R.drawable.btn_register_note_close_selector, R.drawable.btn_register_note_open_selector};
		for (int icon : icons) {
			boolean opens = icon == icons[0];
			arrow.performClick();
			assertEquals(opens, more.getVisibility() == View.VISIBLE);
			assertEquals(icon, shadowOf(arrow.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void departmentsSearchPageAndOpenTheFormByDepartment() {
		logIn();
		RegisterDateListActivity steps = dates(R.id.register_note_submit_1_1);
		// The department path shows three dates; tapping the third loads its departments.
		tap(rows(steps, 3), 2);
		// Ten rows arrive first; selecting row 9, the last of them, is expected to append the next
		// rows, bringing the list to 12.
		ListView departs = rows(steps, 10);
		departs.setSelection(9);
		rows(steps, 12);
		// One character narrows the twelve rows to three and clearing the box brings all twelve
		// back, so the filter works over every loaded row, not only the first page.
		type(steps, R.id.register_search, "内");
		rows(steps, 3);
		type(steps, R.id.register_search, "");
		// The first department of the unfiltered list opens the form with type 1, its department
		// code and the chosen date.
		tap(rows(steps, 12), 0);
		Intent form = shadowOf(steps).getNextStartedActivity();
		assertEquals(RegisterSubmitActivity.class.getName(), form.getComponent().getClassName());
		assertEquals("1", form.getStringExtra("type"));
		assertEquals("D01", form.getStringExtra("dept_code"));
		assertEquals("2026-12-30", form.getStringExtra("clinic_date"));
	}

	@Test
	public void doctorPathGoesThroughTheSchedulesToTheForm() {
		logIn();
		RegisterDateListActivity steps = dates(R.id.register_note_submit_1);
		// The doctor path shows eight dates; the first leads to a single department, and tapping
		// it lists its doctors.
		tap(rows(steps, 8), 0);
		tap(rows(steps, 1), 0);
		// Two doctors appear; one character narrows them to one and clearing the box restores
		// both.
		rows(steps, 2);
		type(steps, R.id.register_search, "王");
		rows(steps, 1);
		type(steps, R.id.register_search, "");
		tap(rows(steps, 2), 0);
		RegisterDoctorScheduleActivity schedules = next(steps, RegisterDoctorScheduleActivity.class);
		// The schedule list shows ten rows and grows to eleven once its last row is selected.
		waitFor(() -> schedules.listView.getCount() == 10);
		schedules.listView.setSelection(9);
		waitFor(() -> schedules.listView.getCount() == 11);
		schedules.listView.performItemClick(null, 1, 1);
		// A form reached through a doctor's schedule is expected to hold the doctor's code and
		// type 0 as fields, not only as displayed text.
		RegisterSubmitActivity form = next(schedules, RegisterSubmitActivity.class);
		assertEquals("张明华", text(form, R.id.register_submit_doctor_name));
		assertEquals("2026-12-30", text(form, R.id.register_submit_date));
		assertEquals("E01", form.doctorCode);
		assertEquals("0", form.type);
		// book() picks the slot at index 1, enters a code and submits; rows 1 and 2 of the
		// resulting detail are expected to show the doctor and the afternoon time.
		UserRegisterDetailActivity detail = book(form, 1);
		assertEquals("张明华", row(detail, 1));
		assertEquals("2026-12-30 下午 14:00-15:30", row(detail, 2));
	}

	@Test
	public void formPrefillsSendsTheCodeAndBooks() {
		logIn();
		RegisterSubmitActivity form = departmentForm();
		// The form is expected to prefill name, phone, ID number and treatment card from the user
		// that logIn set up, and to check the user_update_sex button.
		assertEquals("张伟", text(form, R.id.register_submit_name));
		assertEquals("13800000001", text(form, R.id.register_submit_phone));
		assertEquals("110105199003071239", text(form, R.id.register_submit_idcard));
		assertEquals("JZ1000001", text(form, R.id.register_submit_treate_card));
		assertTrue(((RadioButton) form.findViewById(R.id.user_update_sex)).isChecked());

		// Picking slot 1 writes its label into the time field: digits then the afternoon marker,
		// for a department form.
		tap(slots(form), 1);
		assertTrue(text(form, R.id.register_submit_doctor_time).matches("\\d+ 下午"));
		Button code = form.findViewById(R.id.user_config_num);
		// Asking for a code toasts the SMS message and disables the button under a 60-second
		// countdown; advancing the main looper's clock 61 seconds, one past the countdown, is
		// expected to restore its first label.
		code.performClick();
		toast(form.getString(R.string.user_sms_msg));
		assertEquals("60秒后重新获取", code.getText().toString());
		assertFalse(code.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals(form.getString(R.string.user_ver_tip), code.getText().toString());

		UserRegisterDetailActivity detail = book(form, 1);
		// A fresh booking is expected to open the detail with mode 1.
		assertEquals(1, detail.mode);
		// Going back from the form asks for confirmation, and accepting it finishes the form.
		form.findViewById(R.id.header_left_small).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(form::isFinishing);
	}

	@Test
	public void bookingDetailShowsItsRowsAndGoesHome() {
		logIn();
		UserRegisterDetailActivity detail = book(departmentForm(), 1);
		// Rows 0 to 3 are the department, the label shown where no doctor is chosen, the date with
		// half-day and hours, and the fee; row 4 is checked only for digits and row 9 only for its
		// length of six.
		String[] rows = {"内科", "普通门诊", "2026-12-30 下午 14:00-17:00", "5元"};
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], row(detail, i));
		}
		assertTrue(row(detail, 4).matches("\\d+"));
		assertEquals("张伟", row(detail, 5));
		assertEquals("JZ1000001", row(detail, 6));
		assertEquals("110105199003071239", row(detail, 7));
		assertEquals("13800000001", row(detail, 8));
		assertEquals(6, row(detail, 9).length());
		assertEquals("已预约", row(detail, 10));
		// The detail's button is expected to lead to the home class that AppContext reports.
		detail.submitButton.performClick();
		next(detail, AppContext.getInstance().getHomeClass());
	}

	@Test
	public void queueNumbersOpenTheBookingToCancelIt() {
		logIn();
		// A booking is made first so that the queue list is not empty when it loads.
		book(departmentForm(), 1);
		RegisterNoteActivity note = start(RegisterNoteActivity.class, new Intent());
		note.findViewById(R.id.register_note_submit_2).performClick();
		SequenceNumListActivity queue = next(note, SequenceNumListActivity.class);
		waitFor(() -> ((ListView) queue.findViewById(android.R.id.list)).getCount() > 0);
		ListView list = queue.findViewById(android.R.id.list);
		int last = list.getCount() - 1;
		tap(list, last);
		// peekNextStartedActivity reads the intent without removing it, so next() can still build
		// the detail from it; this intent carries a positive id and, unlike the one after booking,
		// no type.
		Intent open = shadowOf(queue).peekNextStartedActivity();
		assertFalse(open.hasExtra("type"));
		assertTrue(open.getIntExtra("id", 0) > 0);
		UserRegisterDetailActivity detail = next(queue, UserRegisterDetailActivity.class);
		assertEquals("已预约", row(detail, 10));
		assertEquals(View.VISIBLE, detail.submitButton.getVisibility());
		// Cancelling asks for confirmation; once accepted, row 10 is expected to change to the
		// cancelled status and the cancel button to disappear.
		detail.submitButton.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "已取消".equals(text(detail.listView.getChildAt(10), R.id.value)));
		assertEquals(View.GONE, detail.submitButton.getVisibility());
	}

	@Test
	public void recreatedScreensKeepTheirFields() {
		logIn();
		// Each screen is built with its extras, has them erased and is recreated, so every field
		// checked below must have come back through the screen's saved state.
		Intent intent = new Intent().putExtra("doctorId", "E01").putExtra("doctorName", "张明华")
				.putExtra("doctorPosition", "主任医师").putExtra("deptName", "内科");
		RegisterDoctorScheduleActivity schedules = recreate(RegisterDoctorScheduleActivity.class, intent);
		assertEquals("E01 张明华 主任医师 内科", schedules.doctorId + " " + schedules.doctorName + " "
				+ schedules.doctorPosition + " " + schedules.deptName);
		intent = new Intent().putExtra("doctor_name", "张明华").putExtra("dept_name", "内科")
				.putExtra("clinic_date", "2026-12-30").putExtra("doctor_code", "E01").putExtra("dept_code", "D01");
		RegisterSubmitActivity form = recreate(RegisterSubmitActivity.class, intent);
		assertEquals("张明华 内科 2026-12-30 E01 D01", form.doctorName + " " + form.deptName + " "
				+ form.clinicDate + " " + form.doctorCode + " " + form.deptCode);
		UserRegisterDetailActivity detail = recreate(UserRegisterDetailActivity.class,
				new Intent().putExtra("type", 1).putExtra("id", 7));
		// The detail keeps its int extras type and id as the fields mode and registerId.
		assertEquals("1 7", detail.mode + " " + detail.registerId);
	}

	/** The screen after it is destroyed and made again from its saved state, its intent emptied. */
	private static <T extends android.app.Activity> T recreate(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		// replaceExtras changes the intent the activity already holds, so the recreated screen
		// cannot read these values from it again.
		controller.get().getIntent().replaceExtras(new android.os.Bundle());
		return controller.recreate().get();
	}
}
